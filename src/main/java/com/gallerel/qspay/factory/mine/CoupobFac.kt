/*
 * Creates a CoupobVM around the given CoupobModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.CoupobModel
import com.gallerel.qspay.viewmodel.mine.CoupobVM
import com.gallerel.qspay.factory.ModelFac

class CoupobFac(model: CoupobModel) : ModelFac({ CoupobVM(model) })
