/*
 * Reads and writes a NullableWrapper, an object whose single field may hold
 * ConditionalFragmentsData or be null. The nested value is handed to ConditionalFragmentsAdapter,
 * which is wrapped so that it can rewind within its own object and so that a JSON null maps to
 * Kotlin null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalFragmentsData
import operations.NullableWrapper

object NullableWrapperAdapter : Adapter<NullableWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableWrapper {
        // This stays null if the field is missing from the JSON, and no error is raised.
        var conditionalFragments: ConditionalFragmentsData? = null
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                // obj(true) buffers the nested object so that its adapter can rewind inside it,
                // and nullable() returns null for a JSON null.
                0 -> conditionalFragments = ConditionalFragmentsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NullableWrapper(
    conditionalFragments = conditionalFragments,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableWrapper) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableWrapper) {
        writer.name(StringDecoder3.decodeString(""))
        // A null value is written out as a JSON null under the field name, not left out.
        ConditionalFragmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditionalFragments)

    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(""))
}
