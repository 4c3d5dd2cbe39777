/*
 * Each create call builds a new FaceVertifyCompleteVM around the same FaceVertifyCompleteModel
 * given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.FaceVertifyCompleteModel
import com.gallerel.qspay.viewmodel.home.FaceVertifyCompleteVM
import com.gallerel.qspay.factory.ModelFac

class FaceVertifyCompleteFac(model: FaceVertifyCompleteModel) : ModelFac({ FaceVertifyCompleteVM(model) })
