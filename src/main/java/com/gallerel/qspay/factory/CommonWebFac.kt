/*
 * Lets a ViewModelProvider create a CommonWebVM around the given CommonWebModel.
 */
package com.gallerel.qspay.factory

import com.gallerel.qspay.model.CommonWebModel
import com.gallerel.qspay.viewmodel.CommonWebVM

class CommonWebFac(model: CommonWebModel) : ModelFac({ CommonWebVM(model) })
