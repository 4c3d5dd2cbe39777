/*
 * Each create call builds a new ChangeBadPaymentVM around the same ChangeBadPaymentModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.ChangeBadPaymentModel
import com.gallerel.qspay.viewmodel.home.ChangeBadPaymentVM
import com.gallerel.qspay.factory.ModelFac

class ChangeBadPaymentFac(model: ChangeBadPaymentModel) : ModelFac({ ChangeBadPaymentVM(model) })
