/*
 * Creates a ChangePSVM around the given ChangePSModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.login

import com.gallerel.qspay.model.login.ChangePSModel
import com.gallerel.qspay.viewmodel.login.ChangePSVM
import com.gallerel.qspay.factory.ModelFac

class ChangePSFac(model: ChangePSModel) : ModelFac({ ChangePSVM(model) })
