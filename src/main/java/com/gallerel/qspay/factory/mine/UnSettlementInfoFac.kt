/*
 * Each create call builds a new UnSettlementInfoVM around the same UnSettlementInfoModel given
 * here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.UnSettlementInfoModel
import com.gallerel.qspay.viewmodel.mine.UnSettlementInfoVM
import com.gallerel.qspay.factory.ModelFac

class UnSettlementInfoFac(model: UnSettlementInfoModel) : ModelFac({ UnSettlementInfoVM(model) })
