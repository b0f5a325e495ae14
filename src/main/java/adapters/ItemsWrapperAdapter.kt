/*
 * Converts an object that holds one optional nested item to and from ItemsData. The item itself is
 * handled by ConditionalWrapperAdapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemData
import operations.ItemsData

object ItemsWrapperAdapter : Adapter<ItemsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ItemsData {
        var item: ItemData? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // obj(true) reads the nested object into a buffer before ConditionalWrapperAdapter
                // sees it, which lets that adapter rewind. nullable() turns a JSON null into a
                // null item.
                0 -> item =
                    ConditionalWrapperAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing field leaves item null, the same result as an explicit JSON null.
        return ItemsData(
            item = item
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemsData
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // This uses the same obj(true).nullable() wrapping as fromJson. A null item is written as
        // JSON null and a present one as a nested object.
        ConditionalWrapperAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.item
        )
    }

    @JvmField
    val VERSION: Int = 8

    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString("")
    )
}
