/*
 * Each create call builds a new ConnectCodePlateVM around the same ConnectCodePlateModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.ConnectCodePlateModel
import com.gallerel.qspay.viewmodel.home.ConnectCodePlateVM
import com.gallerel.qspay.factory.ModelFac

class ConnectCodePlateFac(model: ConnectCodePlateModel) : ModelFac({ ConnectCodePlateVM(model) })
