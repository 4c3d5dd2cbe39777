/*
 * Creates a LoginVM around the given LoginModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.login

import com.gallerel.qspay.model.login.LoginModel
import com.gallerel.qspay.viewmodel.login.LoginVM
import com.gallerel.qspay.factory.ModelFac

class LoginFac(model: LoginModel) : ModelFac({ LoginVM(model) })
