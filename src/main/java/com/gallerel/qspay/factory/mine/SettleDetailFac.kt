/*
 * Each create call builds a new SettleDetailVM wrapping the SettleDetailModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.SettleDetailModel
import com.gallerel.qspay.viewmodel.mine.SettleDetailVM
import com.gallerel.qspay.factory.ModelFac

class SettleDetailFac(model: SettleDetailModel) : ModelFac({ SettleDetailVM(model) })
