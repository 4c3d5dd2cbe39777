/*
 * Builds and caches one Retrofit instance for the server API. It uses an OkHttp client with the
 * platform's default certificate trust and hostname verification, 30-second timeouts and
 * connection retry, passed through RetrofitUrlManager, plus a Gson converter and an RxJava2 call
 * adapter. The cached Gson changes how Int and String fields are read. BASE_URL must be set before
 * the first retrofit() call, since the instance is built once with the value it sees then.
 */
package com.gallerel.mybase.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 *  服务器统一接口
 */
object AppClient {
    /**
     * Only read when retrofit() first builds the instance; later changes do not reach the cached
     * Retrofit.
     */
    var BASE_URL = ""
    var BASE_URL_IMG = ""
    var SERVICE_URL = ""
    private val isDebug = true

    private var mRetrofit: Retrofit? = null

    private fun buildGson(): Gson? {
        if (gson == null) {
            // Int::class.java is java.lang.Integer and javaPrimitiveType is int, so both boxed and
            // primitive fields use the adapter. STRING is initialized by the time this runs,
            // because it is only called from retrofit() after the object exists.
            gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
                .registerTypeAdapter(String::class.java, STRING)
                // Whole numbers in untyped payloads (ReturnModel.resultData) stay whole.
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create()
        }
        return gson
    }

    private var gson: Gson? = null

    private fun getSSLSocketFactory(): SSLSocketFactory? { //获取这个SSLSocketFactory
        try {
            val sslContext =
                SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is presented. Any failure is rethrown
            // as RuntimeException out of retrofit().
            sslContext.init(null, getTrustManager(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: java.lang.Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getTrustManager(): Array<TrustManager> {
        //使用系统默认的证书校验
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust store; retrofit() casts
        // the first entry to X509TrustManager.
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }

    private fun getHostnameVerifier(): HostnameVerifier? {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

    /**
     * init Retrofit
     *
     * @return Retrofit
     */
    fun retrofit(): Retrofit? {
        // Later calls skip building and return the cached instance.
        if (mRetrofit == null) {
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.sslSocketFactory(
                getSSLSocketFactory()!!,
                getTrustManager()[0] as X509TrustManager
            )
            clientBuilder.hostnameVerifier(getHostnameVerifier()!!)
            val timeout = 30
            val timeUnit = TimeUnit.SECONDS
            clientBuilder.connectTimeout(timeout.toLong(), timeUnit)
                .readTimeout(timeout.toLong(), timeUnit)
                .writeTimeout(timeout.toLong(), timeUnit)
                .retryOnConnectionFailure(true)
            //设置全局拦截器
            val client = RetrofitUrlManager.getInstance().with(clientBuilder).build()
            mRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(buildGson()!!))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
        }
        return mRetrofit
    }

    /**
     * 将"[]"转换为空字符串
     */
    private val STRING: TypeAdapter<String> = object : TypeAdapter<String>() {
        // A value equal to "[]" is written as JSON null. Write errors are printed, not rethrown.
        override fun write(writer: JsonWriter, value: String?) {
            try {
                if (value == "[]") {
                    writer.nullValue()
                } else {
                    writer.value(value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An array is skipped whole, nested contents included, and a null becomes "". Other values
        // go through nextString, which also returns numbers as text. For example, {"name":[1,2]}
        // gives "" and {"name":12} gives "12".
        override fun read(reader: JsonReader): String {
            try {
                if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                    reader.skipValue()
                    return ""
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return ""
                }
                return reader.nextString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception was caught and printed.
            return ""
        }

    }
}
