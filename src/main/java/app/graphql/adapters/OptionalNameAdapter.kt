/*
 * Maps OptionalNameData to and from a JSON object with one nullable string field; SectionAdapter
 * uses it for each entry of its names list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.j7

object OptionalNameAdapter : Adapter<OptionalNameData> {
    private val FIELD_NAMES = listOf(
        j7.EVV("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalNameData {
        var name: String? = null
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                // NullableStringAdapter accepts a JSON null, so name may be null here.
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike NameAdapter there is no !!, so a missing field also gives null rather than an
        // exception.
        return OptionalNameData(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: OptionalNameData) {
        // The field is always written, as JSON null when name is null.
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
