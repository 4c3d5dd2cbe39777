package com.gallerel.qspay

import android.app.Application
import app.media.KvStore
import app.util.ActivityStack
import app.util.AppContextHolder
import com.gallerel.mybase.retrofit.AppClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

/**
 * The Application: opens the key-value stores, keeps the activity stack, gives each refresh layout
 * without a footer of its own the classic footer (so its list can load more) and points the network
 * client at the server named in res/values/settings.xml, by its scheme, host and port.
 */
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        MMKV.initialize(this)
        KvStore.getOrCreateInstance()
        ActivityStack.register(this)
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        val server = getString(R.string.server_scheme) + "://" + getString(R.string.server_host) + ":" + resources.getInteger(R.integer.server_port) + "/"
        AppClient.BASE_URL = server
        AppClient.BASE_URL_IMG = server
        AppClient.SERVICE_URL = server
    }
}
