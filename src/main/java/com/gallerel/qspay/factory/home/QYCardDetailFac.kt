/*
 * Each create call builds a new QYCardDetailVM wrapping the QYCardDetailModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.QYCardDetailModel
import com.gallerel.qspay.viewmodel.home.QYCardDetailVM
import com.gallerel.qspay.factory.ModelFac

class QYCardDetailFac(model: QYCardDetailModel) : ModelFac({ QYCardDetailVM(model) })
