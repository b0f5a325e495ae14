/*
 * Converts Label to and from a JSON object holding a required id string and an optional nested
 * object that NameFieldsAdapter handles. Keys may come in any order on input. Output always puts
 * id first, followed by the nested object or a JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LabelAdapter2 : Adapter<Label> {
    private val FIELD_NAMES = listOf(decode(""), decode(""))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Label {
        var id: String? = null
        var extra: Extra? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() hands the nested object's fields to NameFieldsAdapter, and nullable()
                // turns a JSON null into extra = null.
                1 -> extra = NameFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // With no id key, id!! throws NullPointerException; a missing extra key just
                    // leaves extra null.
                    return Label(
                        id = id!!,
                        extra = extra
                    )
                }
            }
        }
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Label) {
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(decode(""))
        // A null extra is still written under its key as JSON null instead of being left out.
        NameFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Label) =
        writeValue(writer, customScalarAdapters, value)
}
