/*
 * Each create call builds a new RefundConnectTransVM around the same RefundConnectTransModel given
 * here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.RefundConnectTransModel
import com.gallerel.qspay.viewmodel.mine.RefundConnectTransVM
import com.gallerel.qspay.factory.ModelFac

class RefundConnectTransFac(model: RefundConnectTransModel) : ModelFac({ RefundConnectTransVM(model) })
