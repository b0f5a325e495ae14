/*
 * Converts an object holding a single optional child to and from RootData. The child is handled by
 * OwnedNameAdapter through a buffered, nullable object wrapper.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ChildData2
import operations.RootData

object RootDataAdapter : Adapter<RootData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RootData {
        var data: ChildData2? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> {
                    // Buffering with obj(true) lets OwnedNameAdapter read the child object more
                    // than once. A JSON null gives null data.
                    data = OwnedNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // If the field is absent, data is left null rather than the read failing.
        return operations.RootData(data = data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.RootData) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // This mirrors fromJson: null data is written as JSON null, and otherwise as a nested
        // object.
        OwnedNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
    }

    @JvmField
    val VERSION: Int = 8

    private val RESPONSE_NAMES = listOf<String>(
      SingleNullableStringAdapter.decodeString("")
    )
}
