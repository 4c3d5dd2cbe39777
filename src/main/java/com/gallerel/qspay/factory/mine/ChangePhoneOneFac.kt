/*
 * Each create call builds a new ChangePhoneOneVM wrapping the ChangePhoneOneModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.ChangePhoneOneModel
import com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM
import com.gallerel.qspay.factory.ModelFac

class ChangePhoneOneFac(model: ChangePhoneOneModel) : ModelFac({ ChangePhoneOneVM(model) })
