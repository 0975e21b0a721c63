/*
 * Reads the whole body as a string, expecting {code: {"status": ..., "content": ...}}. The status
 * is parsed into ApiState, and any ret other than "1" throws ApiException tagged with the code.
 * Otherwise only the "content" object is re-encoded and decoded by the Gson adapter. For appde_17,
 * an empty-string resourceList is first rewritten as an empty array.
 */
package www.tortaren.cn.library.api.converter

import android.util.Log

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.InputStreamReader

import okhttp3.ResponseBody
import okhttp3.internal.Util

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Converter

import www.tortaren.cn.crilibrary.api.state.ApiState
import www.tortaren.cn.library.api.exception.ApiException

class GsonResponseBodyConverter<T>(private var gson: Gson, private var adapter: TypeAdapter<T>)
    : Converter<ResponseBody, T> {

    private var interfaceId: String? = null

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        //提前将response转为String，不用流的原因是流只能使用一次
        val response = value.string()
        var content: JSONObject? = null
        var interfaceCode: String? = null
        var status: JSONObject? = null
        try {
            //响应格式：{"接口编号": {"status": {...}, "content": {...}}}
            val jsonObj = JSONObject(response)
            // With several top-level keys, the last key the iterator yields wins.
            for (strkey in jsonObj.keys()) {
                interfaceCode = strkey
                content = jsonObj.getJSONObject(strkey)
            }
            if (content != null) {
                status = content.getJSONObject("status")
                content = content.getJSONObject("content")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            Log.e("-----", "-----${interfaceCode}")
            // status stays null unless the failure came after it was read; a null status triggers
            // the IOException below.
            content = JSONObject()
        }
        val apiState = gson.fromJson((status ?: throw IOException("Unexpected response format-----${interfaceCode}")).toString(), ApiState::class.java)
        if (apiState.ret != "1") {
            // Closed here because the use block at the end is never reached on this path.
            value.close()
            throw ApiException(apiState.ret!!, "${apiState.msg!!}-----${interfaceCode}")
        }

        val contentType = value.contentType()
        // The same charset encodes and decodes the content string, so the round trip is
        // consistent.
        val charset = contentType?.charset(Util.UTF_8) ?: Util.UTF_8
        var json = "$content"
        if (interfaceCode.equals("appde_17", false)) {
            val normal = Regex("\"resourceList\":\"\"")
            // JSONObject.toString emits no spaces, so {"resourceList":""} matches and becomes
            // {"resourceList":[]}.
            json = normal.replace(json, "\"resourceList\":[]")
        }
        var inputStream = json.toByteArray(charset).inputStream()
        //重新设置to String后的流
        val reader = InputStreamReader(inputStream, charset)
        val jsonReader = gson.newJsonReader(reader)
        // use closes the body even if the adapter throws.
        return value.use { adapter.read(jsonReader) }
    }
}
