// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served here: a request that
// carries a "Domain-Name: <name>" header is sent to the base URL registered for that name with
// putDomain (scheme, host, port and path prefix replaced); the header itself is removed.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class RetrofitUrlManager private constructor() {
    private val domains = ConcurrentHashMap<String, HttpUrl>()

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor(Interceptor { chain -> chain.proceed(processRequest(chain.request())) })

    fun putDomain(domainName: String?, domainUrl: String?) {
        requireNotNull(domainName) { "domainName cannot be null" }
        requireNotNull(domainUrl) { "domainUrl cannot be null" }
        domains[domainName] = domainUrl.toHttpUrlOrNull()
            ?: throw IllegalArgumentException("You've configured an invalid url : $domainUrl")
    }

    fun fetchDomain(domainName: String): HttpUrl? = domains[domainName]

    fun removeDomain(domainName: String) {
        domains.remove(domainName)
    }

    fun processRequest(request: Request): Request {
        // A request without this header goes out unchanged; the library also has a global domain
        // (setGlobalDomain) that such requests are sent to, which this stub lacks.
        val name = request.header(DOMAIN_NAME) ?: return request
        val builder = request.newBuilder().removeHeader(DOMAIN_NAME)
        val domain = domains[name] ?: return builder.build()
        val url = request.url.newBuilder()
            .scheme(domain.scheme).host(domain.host).port(domain.port)
        val prefix = domain.pathSegments.filter { it.isNotEmpty() }
        if (prefix.isNotEmpty()) {
            url.encodedPath("/")
            prefix.forEach { url.addPathSegment(it) }
            request.url.encodedPathSegments.filter { it.isNotEmpty() }.forEach { url.addEncodedPathSegment(it) }
        }
        return builder.url(url.build()).build()
    }

    companion object {
        const val DOMAIN_NAME = "Domain-Name"
        const val DOMAIN_NAME_HEADER = "$DOMAIN_NAME: "
        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = INSTANCE
    }
}
