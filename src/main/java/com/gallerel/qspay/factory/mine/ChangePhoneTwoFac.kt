/*
 * Builds a ChangePhoneTwoVM around a ChangePhoneOneModel on each create call, ignoring the
 * requested class.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.ChangePhoneOneModel
import com.gallerel.qspay.viewmodel.mine.ChangePhoneTwoVM
import com.gallerel.qspay.factory.ModelFac

class ChangePhoneTwoFac(model: ChangePhoneOneModel) : ModelFac({ ChangePhoneTwoVM(model) })
