package com.gallerel.qspay.factory

import repository.SplashModel
import com.gallerel.qspay.viewmodel.SpalashVM

class SpalashFac(model: SplashModel) : ModelFac({ SpalashVM(model) })
