package com.gallerel.qspay.model

import com.gallerel.qspay.base.BaseModel

/** The splash screen asks the server nothing. */
class SplashModel : BaseModel()
