/*
 * Each create call builds a new SelectInvestAddreessVM around the same SelectInvestAddreessModel
 * passed to this factory.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.SelectInvestAddreessModel
import com.gallerel.qspay.viewmodel.home.SelectInvestAddreessVM
import com.gallerel.qspay.factory.ModelFac

class SelectInvestAddreessFac(model: SelectInvestAddreessModel) : ModelFac({ SelectInvestAddreessVM(model) })
