/*
 * Reads and writes ConditionalRef from a JSON object that is read twice. The first pass collects
 * the type string and the optional item, then reader.rewind() goes back to the start of the object
 * so ContentAdapter2 can read its own fields from the same data. Writing mirrors this: type and
 * item are written, then ContentAdapter2.writeValue adds its output to the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemWrapperAdapter2 : Adapter<ConditionalRef> {
    private val FIELD_NAMES = listOf(decode(""), decode(""))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConditionalRef {
        var type: String? = null
        var item: Detail? = null
        l@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object through IdItemsWrapperAdapter, and nullable()
                // turns a JSON null into item = null.
                1 -> item = IdItemsWrapperAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break@l
            }
        }
        // The type check runs before the rewind, so an object without a type fails with
        // IllegalStateException before ContentAdapter2 reads anything.
        if (type == null) throw IllegalStateException(decode("").toString())
        // Read the same object again for the remaining fields
        reader.rewind()
        val content = ContentAdapter2.fromJson(reader, customScalarAdapters)
        return ConditionalRef(
            type = type,
            item = item,
            content = content
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalRef) {
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name(decode(""))
        IdItemsWrapperAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.item)
        // ContentAdapter2 gets the same writer, so its output follows item inside this object
        // rather than in a new one.
        ContentAdapter2.writeValue(writer, customScalarAdapters, value.content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalRef) =
        writeValue(writer, customScalarAdapters, value)
}
