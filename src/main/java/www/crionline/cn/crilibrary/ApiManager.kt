/*
 * Builds a Retrofit per call for a base address and an interface ID. Every Retrofit shares one
 * lazily created OkHttpClient inside a lazily created singleton, and the ID goes to the project's
 * GsonConverterFactory.
 */
package www.crionline.cn.crilibrary

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import www.crionline.cn.crilibrary.api.converter.GsonConverterFactory

/**
 * 网络请求管理：按服务器地址和接口ID创建Retrofit，返回的数据由GsonConverterFactory按接口ID解析
 */
class ApiManager private constructor() {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    companion object {
        private val mInstance: ApiManager by lazy { ApiManager() }

        fun getInstance(): ApiManager = mInstance
    }

    /**
     * @param baseUrl 服务器地址
     * @param interfaceId 接口ID，返回的数据包在以它为名的对象中
     */
    fun getRetrofit(baseUrl: String, interfaceId: String): Retrofit {
        // A new Retrofit is built on every call and not cached. Retrofit rejects a base address it
        // cannot parse.
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(interfaceId))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
