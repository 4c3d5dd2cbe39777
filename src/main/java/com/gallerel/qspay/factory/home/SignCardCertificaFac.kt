/*
 * Each create call builds a new SignCardCertificaVM around the same SignCardCertificaModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.SignCardCertificaModel
import com.gallerel.qspay.viewmodel.mine.SignCardCertificaVM
import com.gallerel.qspay.factory.ModelFac

class SignCardCertificaFac(model: SignCardCertificaModel) : ModelFac({ SignCardCertificaVM(model) })
