/*
 * Maps ContentData to and from its JSON object, which holds an untyped id, a required type name,
 * three optional strings and an optional nested object. fromJson collects each field by its
 * position in FIELD_NAMES and builds the result once the object ends. writeValue emits the same
 * six fields in the same order, without surrounding braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed._u6edu6d7

object ContentAdapter2 : Adapter<ContentData> {
    /**
     * Order matters: index 0 is id, 1 typename, 2 title, 3 description, 4 content and 5
     * appearance, matching both the when branches and writeValue.
     */
    private val FIELD_NAMES = listOf(j7.EVV(""),j7.EVV(_u6edu6d7.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11500)),j7.EVV(""),j7.EVV(""),j7.EVV(""),j7.EVV(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentData {
        var id: Any? = null
        var typename: String? = null
        var title: String? = null
        var description: String? = null
        var content: String? = null
        var appearance: ConditionalField? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableAnyAdapter keeps id as whatever JSON value it finds, such as a string,
                // number, map, list or null, so id has no fixed type.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object into a buffer first, so
                // ConditionalFieldAdapter can rewind over it; a JSON null gives a null appearance.
                5 -> appearance = ConditionalFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only typename is required: if it is missing, !! throws NullPointerException, while
        // missing optional fields stay null.
        return ContentData(id, typename!!, title, description, content, appearance)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentData) {
        writer.name(j7.EVV(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(j7.EVV(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ۭۇےۂېۗۓۤۻۇ۹_ۉۍ`(11500)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name(j7.EVV(""))
        // All six names are written even when their values are null, so nulls appear explicitly in
        // the output.
        ConditionalFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.appearance)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ContentData) {
        writeValue(writer, adapters, value)
    }
}
