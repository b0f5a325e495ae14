/*
 * Maps a NullableSubValue to and from a JSON object with one required string field. fromJson keeps
 * the last value read; toJson delegates to writeValue, which writes the field name and value.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableSubValue

class SingleStringAdapter private constructor() : Adapter<NullableSubValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableSubValue {
        var stringVar: String? = null

        // Any selectName result other than 0, the only index, ends reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            stringVar = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The string is required: if the field never appeared, !! throws NullPointerException.
        return NullableSubValue(string = stringVar!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableSubValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableSubValue) {
        writer.name(r2_2.fBA(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.string)
    }

    companion object {
        /**
         * The constructor is private, so this shared instance is the only one.
         */
        val instance = SingleStringAdapter()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
