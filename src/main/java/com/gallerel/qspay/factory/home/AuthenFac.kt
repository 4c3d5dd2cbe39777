/*
 * Creates an AuthenVM around the given AuthenModel, ignoring the requested class.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.AuthenModel
import com.gallerel.qspay.viewmodel.home.AuthenVM
import com.gallerel.qspay.factory.ModelFac

class AuthenFac(model: AuthenModel) : ModelFac({ AuthenVM(model) })
