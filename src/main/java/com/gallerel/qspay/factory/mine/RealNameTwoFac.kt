/*
 * Each create call builds a new RealNameTwoVM wrapping the RealNameTwoModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RealNameTwoModel
import com.gallerel.qspay.viewmodel.mine.RealNameTwoVM
import com.gallerel.qspay.factory.ModelFac

class RealNameTwoFac(model: RealNameTwoModel) : ModelFac({ RealNameTwoVM(model) })
