/*
 * Lets a ViewModelProvider create a MainVM around the given MainModel.
 */
package com.gallerel.qspay.factory

import com.gallerel.qspay.model.MainModel
import com.gallerel.qspay.viewmodel.MainVM

class MainFac(model: MainModel) : ModelFac({ MainVM(model) })
