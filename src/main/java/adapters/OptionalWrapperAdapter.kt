/*
 * Reads and writes an OptionalWrapper whose only field is a nullable ConditionalFragment object.
 * ConditionalFragmentAdapter handles that object through obj(true).nullable().
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalFragment
import operations.OptionalWrapper

object OptionalWrapperAdapter : Adapter<OptionalWrapper> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalWrapper {
        var fragment: ConditionalFragment? = null
        // Only index 0 keeps the loop going. When the field is missing, or another name comes
        // first, fragment keeps its null default.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            fragment = ConditionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        // There is no null check here, so an absent field and a JSON null give the same result.
        return OptionalWrapper(
            fragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper) {
        writer.name(StringDecoder3.decodeString(""))
        // A null fragment is written as JSON null under the field name rather than omitted.
        ConditionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fragment)
    }

    const val SIZE = 8
}
