/*
 * Each create call builds a new RealNameOneVM wrapping the RealNameOneModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RealNameOneModel
import com.gallerel.qspay.viewmodel.mine.RealNameOneVM
import com.gallerel.qspay.factory.ModelFac

class RealNameOneFac(model: RealNameOneModel) : ModelFac({ RealNameOneVM(model) })
