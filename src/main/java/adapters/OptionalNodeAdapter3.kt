/*
 * Reads and writes OptionalNodeValue, an object with one field holding an optional nested object
 * handled by MultiFragmentAdapter3. A missing field or a JSON null gives a null node, and a null
 * fragment is written back as JSON null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.MultiFragmentData
import operations.OptionalNodeValue

object OptionalNodeAdapter3 : Adapter<OptionalNodeValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalNodeValue {
        var node: MultiFragmentData? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object so MultiFragmentAdapter3 can read it more
                // than once; nullable() short-circuits on JSON null.
                0 -> node = MultiFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OptionalNodeValue(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalNodeValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        MultiFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.fragment)
    }
}
