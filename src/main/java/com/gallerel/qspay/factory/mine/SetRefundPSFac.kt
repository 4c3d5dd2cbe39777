/*
 * Each create call builds a new SetRefundPSVM wrapping the SetRefundPSModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.SetRefundPSModel
import com.gallerel.qspay.viewmodel.mine.SetRefundPSVM
import com.gallerel.qspay.factory.ModelFac

class SetRefundPSFac(model: SetRefundPSModel) : ModelFac({ SetRefundPSVM(model) })
