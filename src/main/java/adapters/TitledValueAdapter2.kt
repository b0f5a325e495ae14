/*
 * Reads and writes a NamedItem2: a required string and an optional nested object, each under its
 * own key. fromJson collects both keys in any order, then demands the string. write emits the two
 * keys in a fixed order, the second possibly as null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemRef
import operations.NamedItem2

// Reads a required name and an optional nested item
object TitledValueAdapter2 : Adapter<NamedItem2> {
    private val SELECTION_NAMES = kotlin.collections.listOf(
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString("")
    )

    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedItem2 {
        var name0: String? = null
        // Stays null when the key is missing or its value is JSON null.
        var item = null as ItemRef?
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> name0 = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object into a buffer so OptionalNodeAdapter can
                // rewind within it, and nullable() maps a JSON null to null.
                1 -> item = OptionalNodeAdapter.obj(
                    true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing name throws NullPointerException here.
        val name = name0!!
        return NamedItem2(name,
            item
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedItem2) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(StringDecoder3.decodeString(""))
        OptionalNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedItem2) {
        write(writer, customScalarAdapters, value)
    }
}
