/*
 * Each create call builds a new UnPhoneChangePSVM around the same UnPhoneChangePSModel given here.
 */
package com.gallerel.qspay.factory.login

import com.gallerel.qspay.model.login.UnPhoneChangePSModel
import com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM
import com.gallerel.qspay.factory.ModelFac

class UnPhoneChangePSFac(model: UnPhoneChangePSModel) : ModelFac({ UnPhoneChangePSVM(model) })
