/*
 * Each create call builds a new PurchaseOrderVM wrapping the PurchaseOrderModel given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.PurchaseOrderModel
import com.gallerel.qspay.viewmodel.home.PurchaseOrderVM
import com.gallerel.qspay.factory.ModelFac

class PurchaseOrderFac(model: PurchaseOrderModel) : ModelFac({ PurchaseOrderVM(model) })
