/*
 * Creates a HomeVM around the given HomeModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.HomeModel
import com.gallerel.qspay.viewmodel.home.HomeVM
import com.gallerel.qspay.factory.ModelFac

class HomeFac(model: HomeModel) : ModelFac({ HomeVM(model) })
