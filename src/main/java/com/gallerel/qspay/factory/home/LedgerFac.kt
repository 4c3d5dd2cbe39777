/*
 * Creates a LedgerVM around the given LedgerModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.LedgerModel
import com.gallerel.qspay.viewmodel.home.LedgerVM
import com.gallerel.qspay.factory.ModelFac

class LedgerFac(model: LedgerModel) : ModelFac({ LedgerVM(model) })
