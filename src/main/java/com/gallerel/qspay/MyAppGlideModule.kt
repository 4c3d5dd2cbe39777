/*
 * Replaces Glide's default network loader so that every GlideUrl image request is fetched through
 * the shared OkHttp client from HttpClientHolder.
 */
package com.gallerel.qspay

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import app.crop.HttpClientHolder

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    /**
     * replace drops the default GlideUrl-to-stream loader rather than adding a second one.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        //替换默认网络请求客户端为okhttp3
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(HttpClientHolder.instance.getClient()))
    }
}
