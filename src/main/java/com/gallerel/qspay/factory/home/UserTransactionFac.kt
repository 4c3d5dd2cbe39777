/*
 * Each create call builds a new UserTransactionVM wrapping the UserTransactionModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.UserTransactionModel
import com.gallerel.qspay.viewmodel.home.UserTransactionVM
import com.gallerel.qspay.factory.ModelFac

class UserTransactionFac(model: UserTransactionModel) : ModelFac({ UserTransactionVM(model) })
