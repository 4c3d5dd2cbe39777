/*
 * Lets a ViewModelProvider create a SpalashVM around the given SplashModel.
 */
package com.gallerel.qspay.factory

import com.gallerel.qspay.model.SplashModel
import com.gallerel.qspay.viewmodel.SpalashVM

class SpalashFac(model: SplashModel) : ModelFac({ SpalashVM(model) })
