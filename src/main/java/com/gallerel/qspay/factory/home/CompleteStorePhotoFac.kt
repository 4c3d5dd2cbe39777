/*
 * Each create call builds a new CompleteStorePhotoVM around the same CompleteStorePhotoModel given
 * here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.CompleteStorePhotoModel
import com.gallerel.qspay.viewmodel.home.CompleteStorePhotoVM
import com.gallerel.qspay.factory.ModelFac

class CompleteStorePhotoFac(model: CompleteStorePhotoModel) : ModelFac({ CompleteStorePhotoVM(model) })
