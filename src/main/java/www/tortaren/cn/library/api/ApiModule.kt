/*
 * Provides the Dagger singletons for networking: a Gson that skips fields declared on RealmObject
 * and reads string arrays into RealmList<RealmString>, a logging interceptor that splits long
 * messages, an OkHttpClient with a 10 MB disk cache and three interceptors, and a Retrofit built
 * from that client, that Gson and the constructor's base URL. Dagger resolves them in dependency
 * order: the interceptor feeds the client, and the client and Gson feed Retrofit.
 */
package www.tortaren.cn.library.api

import android.app.Application
import android.util.Log

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dagger.Module
import dagger.Provides

import io.realm.RealmList
import io.realm.RealmObject

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import www.tortaren.cn.library.api.converter.GsonConverterFactory
import www.tortaren.cn.library.data.tool.RealmString
import www.tortaren.cn.library.util.buildConfig

/**
 * Retrofit 配置
 */
@Module
class ApiModule(private val httpUrl: String){

    /**
     * Combined with buildConfig to decide whether log lines are written.
     */
    private var logger = true

    @Provides
    @Singleton
    fun provideCriRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        // The module's base URL becomes Retrofit's root; bodies go through the project's
        // GsonConverterFactory, and calls can return RxJava2 types.
        return Retrofit.Builder().baseUrl(httpUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                if (logger && buildConfig) {

                    // Messages over 4000 characters are logged in 4000-character pieces, e.g. a
                    // 9000-character message logs 0–4000, 4000–8000 and 8000–9000; exactly 4000
                    // goes to the single-call branch.
                    if (message.length > 4000) {
                        var i = 0
                        while (i < message.length) {
                            // The last piece takes only what remains, so the substring end never
                            // passes the message length.
                            if (i + 4000 < message.length) {
                                Log.e(ApiModule::class.java.simpleName, message.substring(i, i + 4000))
                            } else {
                                Log.e(ApiModule::class.java.simpleName, message.substring(i, message.length))
                            }
                            i += 4000
                        }
                    } else {
                        Log.e(ApiModule::class.java.simpleName, message)
                    }
                }
            }
        })
        // BODY logs request and response lines, headers and bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application, interceptor: HttpLoggingInterceptor): OkHttpClient {
        // Responses are cached in an "http" folder under the app cache directory, capped at
        // 1024*1024*10 bytes.
        val cacheFile = File(application.cacheDir, "http")
        val cache = Cache(cacheFile, (1024 * 1024 * 10).toLong())
        return OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(HttpRequestHeaderInterceptor())
                .addInterceptor(HttpResponseHeaderInterceptor())
                .addInterceptor(interceptor)
                .build()
    }

    @Provides
    @Singleton
    fun provideHttpUrl(): String = httpUrl

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                // Only fields declared on RealmObject itself are skipped; fields of its subclasses
                // are still handled.
                return f!!.declaringClass == RealmObject::class.java
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        }).registerTypeAdapter(
                object : TypeToken<RealmList<RealmString>>() {

                }.type, object : TypeAdapter<RealmList<RealmString>>() {

            override fun write(out: JsonWriter?, value: RealmList<RealmString>?) {

            }

            @Throws(IOException::class)
            override fun read(mJsonReader: JsonReader?): RealmList<RealmString> {
                val tags = RealmList<RealmString>()
                mJsonReader!!.beginArray()
                while (mJsonReader.hasNext()) {
                    tags.add(RealmString(mJsonReader.nextString()))
                }
                mJsonReader.endArray()
                return tags
            }
        }).create()
        return gson
    }
}
