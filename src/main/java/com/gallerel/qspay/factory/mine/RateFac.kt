/*
 * Creates a RateVM around the given RateModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RateModel
import com.gallerel.qspay.viewmodel.mine.RateVM
import com.gallerel.qspay.factory.ModelFac

class RateFac(model: RateModel) : ModelFac({ RateVM(model) })
