/*
 * Maps a StringHolderValue to and from a JSON object with one required string field; toJson
 * delegates to writeValue, which writes the field name and then the string.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.StringHolderValue

class StringHolderAdapter private constructor() : Adapter<StringHolderValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringHolderValue {
        var value: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // If the field never appeared, value is null and !! throws NullPointerException.
        return StringHolderValue(value = value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringHolderValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes only a name/value pair and opens no object, so the caller must already be inside one.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringHolderValue) {
        writer.name(r2_2.fBA(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    companion object {
        val instance = StringHolderAdapter()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
