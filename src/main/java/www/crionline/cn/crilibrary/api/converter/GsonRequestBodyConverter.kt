/*
 * Serializes an outgoing value into a UTF-8 JSON request body by writing it through Gson's JSON
 * writer into an in-memory buffer.
 */
package www.crionline.cn.crilibrary.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer

import retrofit2.Converter

class GsonRequestBodyConverter<T>(private val gson: Gson,
                                  private val adapter: TypeAdapter<T>
): Converter<T, RequestBody> {
    private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    private val UTF_8 = Charset.forName("UTF-8")

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could give an incomplete body.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }
}
