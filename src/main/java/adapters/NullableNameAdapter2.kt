/*
 * Reads and writes an OptionalName, a wrapper around one possibly-null string field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.OptionalName

// Reads a single optional name
object NullableNameAdapter2 : Adapter<OptionalName> {
    /**
     * With one key, only index 0 is meaningful; any other result from selectName ends the read
     * loop.
     */
    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(""))

    const val VERSION = 8

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalName {
        var name0: String? = null
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                // A JSON null and a missing field both leave name0 null, and no check follows, so
                // OptionalName may carry a null name; a repeated key keeps the last value.
                0 -> name0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return OptionalName(
            name = name0)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalName) {
        writer.name(StringDecoder3.decodeString(""))
        // A null name is written as a JSON null under the key.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalName) {
        write(writer, customScalarAdapters, value)
    }
}
