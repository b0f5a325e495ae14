/*
 * Converts a ResponseData to and from a JSON object holding one required string field. toJson
 * delegates to writeValue, which writes only the name and the value, so the caller must open and
 * close the object around it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.ResponseData

object StringValueAdapter : Adapter<ResponseData> {
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData {
        var value: String? = null
        // Only index 0 is handled, and any other result of selectName ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // value!! throws when the string field is absent, which makes the field mandatory on read.
        return ResponseData(value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
