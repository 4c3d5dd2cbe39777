/*
 * Creates a MineVM around the given MineModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.MineModel
import com.gallerel.qspay.viewmodel.mine.MineVM
import com.gallerel.qspay.factory.ModelFac

class MineFac(model: MineModel) : ModelFac({ MineVM(model) })
