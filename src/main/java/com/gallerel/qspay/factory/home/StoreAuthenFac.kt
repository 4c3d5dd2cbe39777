/*
 * Each create call builds a new StoreAuthenVM wrapping the StoreAuthenModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.StoreAuthenModel
import com.gallerel.qspay.viewmodel.home.StoreAuthenVM
import com.gallerel.qspay.factory.ModelFac

class StoreAuthenFac(model: StoreAuthenModel) : ModelFac({ StoreAuthenVM(model) })
