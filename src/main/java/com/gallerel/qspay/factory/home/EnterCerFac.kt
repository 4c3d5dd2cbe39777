/*
 * Creates an EnterCerVM around the given EnterCerModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.EnterCerModel
import com.gallerel.qspay.viewmodel.home.EnterCerVM
import com.gallerel.qspay.factory.ModelFac

class EnterCerFac(model: EnterCerModel) : ModelFac({ EnterCerVM(model) })
