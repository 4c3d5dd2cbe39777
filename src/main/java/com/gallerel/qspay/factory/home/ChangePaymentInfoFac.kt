/*
 * Each create call builds a new ChangePaymentInfoVM around the same ChangePaymentInfoModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.ChangePaymentInfoModel
import com.gallerel.qspay.viewmodel.home.ChangePaymentInfoVM
import com.gallerel.qspay.factory.ModelFac

class ChangePaymentInfoFac(model: ChangePaymentInfoModel) : ModelFac({ ChangePaymentInfoVM(model) })
