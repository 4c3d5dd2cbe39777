/*
 * Each create call builds a new CompleteInfoListVM around the same CompleteInfoListModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.CompleteInfoListModel
import com.gallerel.qspay.viewmodel.home.CompleteInfoListVM
import com.gallerel.qspay.factory.ModelFac

class CompleteInfoListFac(model: CompleteInfoListModel) : ModelFac({ CompleteInfoListVM(model) })
