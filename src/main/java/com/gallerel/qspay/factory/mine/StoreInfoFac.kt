/*
 * Creates a StoreInfoVM around the given StoreInfoModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.StoreInfoModel
import com.gallerel.qspay.viewmodel.mine.StoreInfoVM
import com.gallerel.qspay.factory.ModelFac

class StoreInfoFac(model: StoreInfoModel) : ModelFac({ StoreInfoVM(model) })
