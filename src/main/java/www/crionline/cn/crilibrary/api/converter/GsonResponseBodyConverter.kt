/*
 * Turns a wrapped JSON response into the caller's type. It reads the whole body as a string, picks
 * the object keyed by interfaceId, checks its status, and then feeds only the content object to
 * the Gson adapter. A status whose ret is not "1" ends the call with an ApiException carrying ret
 * and msg instead of a value.
 */
package www.crionline.cn.crilibrary.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.ByteArrayInputStream
import java.io.InputStreamReader

import okhttp3.ResponseBody
import okhttp3.internal.Util

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Converter

import www.crionline.cn.crilibrary.api.exception.ApiException
import www.tortaren.cn.crilibrary.api.state.ApiState

class GsonResponseBodyConverter<T>(private val gson: Gson,
                                   private val adapter: TypeAdapter<T>,
                                   private val interfaceId: String): Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // string() consumes the body, so the rest of the method works from this copy.
        val response = value.string()
        var statusJson: JSONObject? = null
        var contentJson: JSONObject
        // The response is wrapped as { interfaceId: { "status": ..., "content": ... } }
        try {
            val jsonObject = JSONObject(response)
            val resultJson = jsonObject.getJSONObject(interfaceId)
            statusJson = resultJson.getJSONObject("status")
            contentJson = resultJson.getJSONObject("content")
            System.out.print(contentJson.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            contentJson = JSONObject()
        }

        val httpState =  gson.fromJson(statusJson!!.toString(), ApiState::class.java)
        // Only ret "1" counts as success; for example ret "0" with the server's msg becomes
        // ApiException("0", msg), which ApiObserver.onError shows.
        if (httpState.ret != "1") {
            value.close()
            throw ApiException(httpState.ret ?: "", httpState.msg ?: "")
        }
        val contentType = value.contentType()
        // Picks the charset for decoding the content bytes, falling back to UTF-8 when the
        // response declares no content type or charset.
        val charset = if (contentType != null) contentType.charset(Util.UTF_8) else Util.UTF_8
        val inputStream = ByteArrayInputStream(contentJson.toString().toByteArray(charset ?: Util.UTF_8))
        val reader = InputStreamReader(inputStream, charset)
        val jsonReader = gson.newJsonReader(reader)
        try {
            return adapter.read(jsonReader)
        } finally {
            value.close()
        }
    }
}
