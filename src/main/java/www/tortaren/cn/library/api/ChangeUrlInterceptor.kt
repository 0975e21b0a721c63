/*
 * Lets a request pick its host through a "url_name" header: the header is removed and, for the
 * value "test", the scheme, host and port are replaced with those of the DOMAIN base URL, while
 * path and query stay unchanged.
 */
package www.tortaren.cn.library.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ChangeUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url()

        val builder = request.newBuilder()
        val list = request.headers("url_name")

        if (list != null && list.size > 0) {
            //去掉 url_name 请求头
            builder.removeHeader("url_name")
            var baseUrl: HttpUrl? = url

            // Any other value keeps the original URL, so only the header is removed.
            when (list[0]) {
                "test" -> baseUrl = HttpUrl.parse(HttpBaseUrlManager.getBaseUrl(HttpBaseUrlManager.BASEURL.DOMAIN))
                else -> {
                }
            }
            // Only scheme, host and port are swapped; the base URL's path is not applied.
            val httpUrl = url.newBuilder().scheme(baseUrl!!.scheme())
                    .host(baseUrl.host()).port(baseUrl.port())
                    .build()

            return chain.proceed(builder.url(httpUrl).build())
        } else {
            return chain.proceed(request)
        }
    }
}
