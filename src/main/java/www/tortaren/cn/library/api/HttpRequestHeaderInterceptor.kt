/*
 * Sets a "token" header on each outgoing request, replacing any existing one, using the token read
 * from BaseApp at send time, then passes the request on.
 */
package www.tortaren.cn.library.api

import okhttp3.Interceptor
import okhttp3.Response

import www.tortaren.cn.library.app.BaseApp

/**
 * 请求过滤器
 */
class HttpRequestHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response {
        val oldResquest = chain!!.request()
        val newRequest = oldResquest.newBuilder().header("token", BaseApp.instance.token)
                .method(oldResquest.method(), oldResquest.body())
                .build()
        return chain.proceed(newRequest)
    }
}
