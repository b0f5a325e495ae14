/*
 * Reads and writes a StringAndOptional, which holds a required string and an optional nested
 * NamedItem. Parsing matches the two field names by their index in SELECTION_NAMES. A missing
 * string makes construction fail, while a missing or null item stays null. Writing emits both
 * fields in the same order as that list.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NamedItem
import operations.StringAndOptional

object StringAndOptionalAdapter : Adapter<StringAndOptional> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringAndOptional {
        var text: String? = null
        var namedItem: NamedItem? = null
        while (true) {
            // Index 0 and index 1 follow the order of SELECTION_NAMES, so reordering that list
            // without changing these branches would swap the fields.
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object for NamedItemAdapter, and nullable() maps a
                // JSON null to null.
                1 -> namedItem = NamedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the string field never appeared, text!! throws a NullPointerException here instead of
        // building a partial object.
        return StringAndOptional(
            text = text!!,
            namedItem = namedItem,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringAndOptional) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringAndOptional) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        // The item is always written, as a JSON null when namedItem is null.
        writer.name(StringDecoder3.decodeString(""))
        NamedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.namedItem)

    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))
}
