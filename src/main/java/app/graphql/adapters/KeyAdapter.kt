/*
 * Reads and writes Key2, which pairs a required type string with data that SevenFieldAdapter
 * parses from the same JSON object. fromJson looks only for the type key, then rewinds the reader
 * to the start of the object so SevenFieldAdapter sees every field. writeValue writes type and
 * then passes the same writer to SevenFieldAdapter.write, so both sets of fields end up in one
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyAdapter : Adapter<Key2> {
    private val FIELD_NAMES = listOf(decode(""))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Key2 {
        var type: String? = null
        l@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@l
            }
        }
        // Failing here, before the rewind, stops SevenFieldAdapter from parsing an object that has
        // no type.
        if (type == null) throw IllegalStateException(decode("").toString())
        // Read the same object again for the remaining fields
        reader.rewind()
        val data = SevenFieldAdapter.fromJson(reader, customScalarAdapters)
        return Key2(
            type = type,
            data = data
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Key2) {
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        SevenFieldAdapter.write(writer, customScalarAdapters, value.data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Key2) =
        writeValue(writer, customScalarAdapters, value)
}
