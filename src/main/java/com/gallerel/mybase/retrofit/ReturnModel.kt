package com.gallerel.mybase.retrofit

/** A reply whose outcome is resultCode/resultInfo; resultData is the payload as parsed JSON. */
class ReturnModel(val resultCode: String?, val resultInfo: String?, val resultData: Any?)
