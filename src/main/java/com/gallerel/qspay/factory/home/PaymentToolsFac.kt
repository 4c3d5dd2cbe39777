/*
 * Each create call builds a new PaymentToolsVM wrapping the PaymentToolsModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.PaymentToolsModel
import com.gallerel.qspay.viewmodel.home.PaymentToolsVM
import com.gallerel.qspay.factory.ModelFac

class PaymentToolsFac(model: PaymentToolsModel) : ModelFac({ PaymentToolsVM(model) })
