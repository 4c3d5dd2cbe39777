/*
 * Each create call builds a new CompleteIdCardVM wrapping the CompleteIdCardModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.CompleteIdCardModel
import com.gallerel.qspay.viewmodel.home.CompleteIdCardVM
import com.gallerel.qspay.factory.ModelFac

class CompleteIdCardFac(model: CompleteIdCardModel) : ModelFac({ CompleteIdCardVM(model) })
