/*
 * Reads StringAndOptional in two passes over the same JSON object. The first pass picks out one
 * required string; the second rewinds and lets StringWithOptionalsAdapter read the object again
 * from its start. Writing mirrors this by emitting the string field and then the other adapter's
 * fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringWrapperAdapter2 : Adapter<StringAndOptional> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringAndOptional {
        var element1: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing string ends decoding here with IllegalStateException, before any rewind.
        if (element1 == null) throw IllegalStateException(ItemRefWrapperAdapter.decode("").toString())
        // read the same object again from its start for the remaining fields
        reader.rewind()
        // This second pass sees every field again, including the string already read, so the
        // reader passed in must support rewind, as the buffered reader from obj(true) does.
        val element2 = StringWithOptionalsAdapter.fromJson(reader, customScalarAdapters)
        return StringAndOptional(element1, element2)
    }

    fun writeStringWrapper(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringAndOptional) {
        writer.name(ItemRefWrapperAdapter.decode("")); StringAdapter.toJson(writer, customScalarAdapters, value.text)
        StringWithOptionalsAdapter.write(writer, customScalarAdapters, value.optionals)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringAndOptional) = writeStringWrapper(writer, customScalarAdapters, value)
}
