package com.gallerel.qspay.factory.home

import signature.SignatureModel
import com.gallerel.qspay.viewmodel.home.SignatureVM
import com.gallerel.qspay.factory.ModelFac

class SignatureFac(model: SignatureModel) : ModelFac({ SignatureVM(model) })
