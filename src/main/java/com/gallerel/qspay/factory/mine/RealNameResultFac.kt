/*
 * Each create call builds a new RealNameResultVM wrapping the RealNameResultModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RealNameResultModel
import com.gallerel.qspay.viewmodel.mine.RealNameResultVM
import com.gallerel.qspay.factory.ModelFac

class RealNameResultFac(model: RealNameResultModel) : ModelFac({ RealNameResultVM(model) })
