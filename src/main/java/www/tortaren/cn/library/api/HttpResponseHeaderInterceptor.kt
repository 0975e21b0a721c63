/*
 * Runs the request, then saves any non-empty "token" response header into BaseApp for later
 * requests; a missing or empty header leaves the token unchanged.
 */
package www.tortaren.cn.library.api

import okhttp3.Interceptor
import okhttp3.Response

import www.tortaren.cn.library.app.BaseApp

/**
 * 返回过滤器
 */
class HttpResponseHeaderInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response {
        val response = chain!!.proceed(chain.request())
        if (response.header("token")?.isNotEmpty() == true) {
            BaseApp.instance.token = response.header("token")!!
        }
        return response
    }
}
