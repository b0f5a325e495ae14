/*
 * Maps a JSON object holding a required string and an optional string onto NamedValueData and
 * back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EventStrings
import unnamed.StringDecoderA

object NamedValueAdapter : Adapter<NamedValueData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedValueData {
        var name: String? = null
        var alias: String? = null

        while (true) {
            // Index 0 is read with StringAdapter and index 1 with NullableStringAdapter, so only
            // the second accepts JSON null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only name is required. An object holding just the alias name leaves name null and fails
        // at the !!, while an object holding just the name yields a null alias.
        return NamedValueData(name!!,alias)
    }


    /**
     * Always writes both names, in the same order as FIELD_NAMES, with the alias written as JSON
     * null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedValueData) {
        writer.name(FlagsFieldsAdapter.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name(FlagsFieldsAdapter.decode(EventStrings.namedValueKey(11498)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)

    }



    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(StringDecoderA.fieldKey(11498)))
}
