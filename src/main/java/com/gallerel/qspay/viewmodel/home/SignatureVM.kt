/*
 * Wraps a SignatureModel and adds no members beyond BaseViewModel.
 */
package com.gallerel.qspay.viewmodel.home

import com.gallerel.qspay.model.home.SignatureModel
import com.gallerel.mybase.BaseViewModel

class SignatureVM(private val model: SignatureModel) : BaseViewModel()
