/*
 * Each create call builds a new CancellationTwoVM wrapping the CancellationTwoModel given here.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.CancellationTwoModel
import com.gallerel.qspay.viewmodel.mine.CancellationTwoVM
import com.gallerel.qspay.factory.ModelFac

class CancellationTwoFac(model: CancellationTwoModel) : ModelFac({ CancellationTwoVM(model) })
