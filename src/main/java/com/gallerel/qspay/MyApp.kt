package com.gallerel.qspay

import android.app.Application
import app.media.KvStore
import app.util.ActivityStack
import com.gallerel.mybase.retrofit.AppClient
import com.tencent.mmkv.MMKV

/**
 * The Application: opens the key-value stores, keeps the activity stack and points the network
 * client at the server named in res/values/settings.xml.
 */
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        KvStore.getOrCreateInstance()
        ActivityStack.register(this)
        val server = "http://" + getString(R.string.server_host) + ":" + resources.getInteger(R.integer.server_port) + "/"
        AppClient.BASE_URL = server
        AppClient.BASE_URL_IMG = server
        AppClient.SERVICE_URL = server
    }
}
