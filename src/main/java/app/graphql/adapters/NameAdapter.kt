/*
 * Maps a single required name string between JSON and NameData, reading it by its index in
 * FIELD_NAMES and writing it back under one field name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8
import app.graphql.adapters.j7

object NameAdapter : Adapter<NameData> {
    private val FIELD_NAMES = listOf(
        j7.EVV(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲`(11500))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
        var name: String? = null
        // Any index other than 0 stops the scan; if index 0 comes up more than once, the later
        // value overwrites the earlier one.
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException when the field was absent from the object.
        return NameData(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: NameData) {
        // For output to read back through fromJson, this name has to match the single entry in
        // FIELD_NAMES.
        writer.name(j7.EVV(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(11500)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
