/*
 * Creates a SignatureVM around the given SignatureModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.SignatureModel
import com.gallerel.qspay.viewmodel.home.SignatureVM
import com.gallerel.qspay.factory.ModelFac

class SignatureFac(model: SignatureModel) : ModelFac({ SignatureVM(model) })
