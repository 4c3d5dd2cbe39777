/*
 * Creates an AddPaymentVM around the AddPaymentModel it holds, whatever class is requested.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.AddPaymentModel
import com.gallerel.qspay.viewmodel.home.AddPaymentVM
import com.gallerel.qspay.factory.ModelFac

class AddPaymentFac(model: AddPaymentModel) : ModelFac({ AddPaymentVM(model) })
