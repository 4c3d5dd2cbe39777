/*
 * Each create call builds a new QsbTransDetailVM wrapping the QsbTransDetailModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.QsbTransDetailModel
import com.gallerel.qspay.viewmodel.home.QsbTransDetailVM
import com.gallerel.qspay.factory.ModelFac

class QsbTransDetailFac(model: QsbTransDetailModel) : ModelFac({ QsbTransDetailVM(model) })
