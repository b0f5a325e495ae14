/*
 * Reads and writes FlagData, a JSON object holding one required boolean.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagAdapter : Adapter<FlagData> {
    private val FIELD_NAMES = listOf(j7.EVV(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagData {
        var flag: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the name never appears, flag stays null and !! throws NullPointerException, so the
        // field is required.
        return FlagData(flag!!)
    }

    /**
     * Writes just the name and the value, and leaves the object braces to the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlagData) {
        writer.name(j7.EVV(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FlagData) {
        writeValue(writer, adapters, value)
    }
}
