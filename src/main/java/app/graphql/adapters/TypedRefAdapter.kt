/*
 * Reads and writes TypedValueData, which pairs a type name with a holder that
 * ConditionalHolderAdapter reads from the same JSON object. fromJson first finds the type name,
 * then rewinds so the holder adapter sees the whole object from its start. This needs a reader
 * that can rewind, such as one over a buffered object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRefAdapter : Adapter<TypedValueData> {
    private val FIELD_NAMES = listOf(j7.EVV(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedValueData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type name must be present; without it the object is rejected before any nested read.
        if (typename == null) throw IllegalStateException(j7.EVV(""))
        // Read the same object again for the nested fields
        reader.rewind()
        // ConditionalHolderAdapter consumes the object again from its start after the rewind, so
        // nothing may be read between rewind and this call.
        return TypedValueData(typename, ConditionalHolderAdapter.fromJson(reader, customScalarAdapters))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedValueData) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        // The holder's fields go into the same object right after the type name, with no name or
        // braces of their own, just as fromJson reads both from one object.
        ConditionalHolderAdapter.toJson(writer, customScalarAdapters, value.holder)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TypedValueData) {
        writeValue(writer, adapters, value)
    }
}
