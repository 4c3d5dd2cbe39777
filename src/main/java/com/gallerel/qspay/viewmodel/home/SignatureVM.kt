package com.gallerel.qspay.viewmodel.home

import signature.SignatureModel
import com.gallerel.mybase.BaseViewModel

/**
 * Holds a SignatureModel only and declares no state or requests of its own.
 */
class SignatureVM(private val model: SignatureModel) : BaseViewModel()
