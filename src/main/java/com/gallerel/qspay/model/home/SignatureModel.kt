package com.gallerel.qspay.model.home

import com.gallerel.qspay.base.BaseModel

/** The signature screen asks the server nothing. */
class SignatureModel : BaseModel()
