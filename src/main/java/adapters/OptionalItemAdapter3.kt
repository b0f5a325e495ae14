/*
 * Reads and writes OptionalItemValue, an object with one field whose value is an optional object
 * parsed by MediaAdapter. If the field is absent or null, item is null; when writing, a null item
 * becomes JSON null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemValue2
import operations.OptionalItemValue

object OptionalItemAdapter3 : Adapter<OptionalItemValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalItemValue {
        var item: ItemValue2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object before MediaAdapter reads it, so that
                // adapter can rewind over it; nullable() returns null for JSON null without
                // calling MediaAdapter.
                0 -> item = MediaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OptionalItemValue(item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalItemValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        MediaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
}
