/*
 * Each create call builds a new ChangePSMineVM wrapping the ChangePSMineModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.ChangePSMineModel
import com.gallerel.qspay.viewmodel.mine.ChangePSMineVM
import com.gallerel.qspay.factory.ModelFac

class ChangePSMineFac(model: ChangePSMineModel) : ModelFac({ ChangePSMineVM(model) })
