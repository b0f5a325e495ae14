/*
 * Reads and writes an OptionalRefHolder whose single key holds a nullable nested object, which
 * ConditionalNodeAdapter3 handles through a buffered object adapter. After each read of that key,
 * fromJson checks the shared state field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.LeadNode
import operations.OptionalRefHolder

object OptionalRefAdapter : Adapter<OptionalRefHolder> {
    @JvmField
    var state = 1127
    private val FIELD_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalRefHolder {
        var  _ref : LeadNode? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // A JSON null gives a null node here. An absent key also leaves _ref null, and
                    // the holder is built with it either way.
                    _ref = ConditionalNodeAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Only entered once state no longer holds its initial value
                    if ((state xor 0x467) != 0) {
                        while (true) {
                            val current = state
                            val shifted = current + 26
                            if (shifted != 22) {
                                if (shifted != 89) {
                                    continue
                                }
                                state = current % 35 % 85
                            }
                            state = state % 77 shr 33
                        }
                    }
                }
                else -> break
            }
        }
        return OptionalRefHolder(_ref)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalRefHolder) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // Writes the node under the same key, and writes JSON null when value.node is null.
        ConditionalNodeAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }


}
