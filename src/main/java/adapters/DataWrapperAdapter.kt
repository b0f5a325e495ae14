/*
 * Converts a FirstChild to and from JSON as an object with one nullable TaggedValue field, handing
 * the nested object to TaggedValueAdapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FirstChild
import operations.TaggedValue

object DataWrapperAdapter : Adapter<FirstChild> {
    private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstChild {
        var tagged: TaggedValue? = null

        // Any selectName result except 0 stops reading, so a missing field leaves tagged null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tagged = TaggedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstChild(tagged = tagged)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstChild) {
        writer.name(StringDecoder3.decodeString(""))
        // The wrapped adapter buffers the nested object through obj(true) and emits JSON null when
        // value.tagged is null.
        TaggedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tagged)
    }
    const val fieldCount = 8
}
