/*
 * Each create call builds a new PaymentActiveVM wrapping the PaymentActiveModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.PaymentActiveModel
import com.gallerel.qspay.viewmodel.home.PaymentActiveVM
import com.gallerel.qspay.factory.ModelFac

class PaymentActiveFac(model: PaymentActiveModel) : ModelFac({ PaymentActiveVM(model) })
