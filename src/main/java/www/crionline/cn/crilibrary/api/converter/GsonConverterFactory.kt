/*
 * Plugs Gson into Retrofit so outgoing bodies are written as JSON and incoming wrapped responses
 * are parsed. Each converter it hands out gets an adapter for the exact declared type from the
 * shared Gson instance. The interfaceId goes only to response converters, which use it as the key
 * of the wrapper object around each reply.
 */
package www.crionline.cn.crilibrary.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory(private val gson: Gson?, private val interfaceId: String) : Converter.Factory() {
    init {
        if (gson == null) throw NullPointerException("gson == null")
    }

    companion object {
         fun create(interfaceId: String): GsonConverterFactory {
            return create(Gson(), interfaceId)
        }

         fun create(gson: Gson, interfaceId: String): GsonConverterFactory {
            return GsonConverterFactory(gson, interfaceId)
        }
    }

    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *> {
        // The cast to TypeAdapter<Any> lets one converter class serve whatever type the service
        // method declares.
        var adapter = gson!!.getAdapter(TypeToken.get(type!!)) as TypeAdapter<Any>
        return GsonResponseBodyConverter(gson, adapter, interfaceId)
    }

    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?, methodAnnotations: Array<Annotation>?, retrofit: Retrofit?): Converter<*, RequestBody> {
        var adapter = gson!!.getAdapter(TypeToken.get(type!!)) as TypeAdapter<Any>
        return GsonRequestBodyConverter(gson, adapter)
    }
}
