/*
 * Each create call builds a new TransactionResultVM around the same TransactionResultModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.TransactionResultModel
import com.gallerel.qspay.viewmodel.home.TransactionResultVM
import com.gallerel.qspay.factory.ModelFac

class TransactionResultFac(model: TransactionResultModel) : ModelFac({ TransactionResultVM(model) })
