/*
 * Each create call builds a new CancellationResultVM around the same CancellationResultModel given
 * here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.CancellationResultModel
import com.gallerel.qspay.viewmodel.mine.CancellationResultVM
import com.gallerel.qspay.factory.ModelFac

class CancellationResultFac(model: CancellationResultModel) : ModelFac({ CancellationResultVM(model) })
