/*
 * Creates a BankCardVM around the given BankCardModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.BankCardModel
import com.gallerel.qspay.viewmodel.mine.BankCardVM
import com.gallerel.qspay.factory.ModelFac

class BankCardFac(model: BankCardModel) : ModelFac({ BankCardVM(model) })
