/*
 * Reads and writes NestedRefData, whose single field is an optional nested object handled by
 * NamedObjectAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NestedRefAdapter : Adapter<NestedRefData> {
    private val FIELD_NAMES = listOf(j7.EVV(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedRefData {
        var node: NamedObjectData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object before NamedObjectAdapter reads it, which
                // lets that adapter rewind; a JSON null gives a null node.
                0 -> node = NamedObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no presence check here: a missing name also leaves node null, and that null is
        // returned without error.
        return NestedRefData(node)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedRefData) {
        writer.name(j7.EVV(""))
        // The obj wrapper gives the nested object its own braces, and a null node is written as
        // JSON null.
        NamedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NestedRefData) {
        writeValue(writer, adapters, value)
    }
}
