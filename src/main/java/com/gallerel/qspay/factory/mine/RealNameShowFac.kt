/*
 * Each create call builds a new RealNameShowVM wrapping the RealNameShowModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RealNameShowModel
import com.gallerel.qspay.viewmodel.mine.RealNameShowVM
import com.gallerel.qspay.factory.ModelFac

class RealNameShowFac(model: RealNameShowModel) : ModelFac({ RealNameShowVM(model) })
