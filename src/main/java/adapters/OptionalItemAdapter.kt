/*
 * Reads and writes an OptionalItem, which holds one nullable field parsed by TypedFragmentAdapter.
 * The nested object is buffered so that adapter can rewind, and a JSON null or a missing field
 * leaves the value null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.OptionalItem
import operations.TypedFragmentData

object OptionalItemAdapter : Adapter<OptionalItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalItem {
        // If the field never appears, the loop ends with this still null and no error is raised.
        var typedFragment: TypedFragmentData? = null
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                // The buffering from obj(true) lets TypedFragmentAdapter read the nested object
                // more than once; nullable() handles an explicit JSON null.
                0 -> typedFragment = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OptionalItem(
    typedFragment = typedFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalItem) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalItem) {
        writer.name(StringDecoder3.decodeString(""))
        // A null typedFragment is written as a JSON null, so the field is always present in the
        // output.
        TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.typedFragment)

    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(""))
}
