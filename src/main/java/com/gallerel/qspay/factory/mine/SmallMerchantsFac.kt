/*
 * Each create call builds a new SmallMerchantsVM wrapping the SmallMerchantsModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.SmallMerchantsModel
import com.gallerel.qspay.viewmodel.mine.SmallMerchantsVM
import com.gallerel.qspay.factory.ModelFac

class SmallMerchantsFac(model: SmallMerchantsModel) : ModelFac({ SmallMerchantsVM(model) })
