/*
 * Serializes a value to JSON with the Gson adapter and, when the JSON has an "interfaceId" key,
 * signs it before sending. All top-level fields plus a millisecond-time "uuid" are sorted by key
 * and joined as key=value&..., then passed to MD5Str. The upper-cased result is written back as
 * "sign", together with the same "uuid". The final JSON is sent as an application/json UTF-8 body.
 */
package www.tortaren.cn.library.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.TreeMap

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer

import org.json.JSONObject

import retrofit2.Converter

import www.tortaren.cn.library.util.MD5Str

class GsonRequestBodyConverter<T>(private var gson: Gson, private var adapter: TypeAdapter<T>)
    : Converter<T, RequestBody> {

    private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    private val UTF_8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter into the buffer, so bytes read before this could
        // be missing.
        jsonWriter.close()
        val string = buffer.readByteString()

        val map = TreeMap<String, String>()


        // Only a top-level JSON object parses here; an array or primitive throws JSONException.
        val tempRequestJson = JSONObject(string.utf8())
        if (tempRequestJson.has("interfaceId")) {
            //按键名排序拼接 key=value&...，取其MD5大写作为签名
            val iters = tempRequestJson.keys()
            while (iters.hasNext()) {
                val key = iters.next()
                // getString turns numbers and nested objects into their text forms, and that text
                // is what gets signed.
                val value = tempRequestJson.getString(key)
                map.put(key, value)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val toString = currentTimeMillis.toString()
            map.put("uuid", toString)

            val buffer = StringBuffer()
            var i = 0
            for (key in map.keys) {
                // For example, keys interfaceId=a, name=b and uuid=123 give
                // "interfaceId=a&name=b&uuid=123", with no trailing &.
                if (i == map.size - 1) {
                    buffer.append(key + "=" + map[key])
                } else {
                    buffer.append(key + "=" + map[key] + "&")
                }
                i++
            }
            val urlTemp = buffer.toString()
            val sign = MD5Str(urlTemp)

            // Any incoming "sign" field was hashed above and is overwritten here.
            tempRequestJson.put("sign", sign.toUpperCase())
            tempRequestJson.put("uuid", toString)
        }
        return RequestBody.create(MEDIA_TYPE, tempRequestJson.toString())
    }
}
