/*
 * Reads and writes a FirstFragment, whose only field is an optional nested object handled by
 * NamedRefAdapter under obj(true) and nullable(). Reading loops over the object's names until none
 * match. Writing emits just that one field into an already open object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FirstFragment
import operations.InnerRef

object SingleRefAdapter : Adapter<FirstFragment> {
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstFragment {
        var innerRef: InnerRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered obj(true) wrapper reads the whole nested object first, which lets
                // adapters inside it rewind. A JSON null yields a null innerRef.
                0 -> innerRef = NamedRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required here. An object without the listed name still gives a
        // FirstFragment, holding null.
        return FirstFragment(
            innerRef
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstFragment) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NamedRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.innerRef)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstFragment) {
        writeValue(writer, customScalarAdapters, value)
    }
}
