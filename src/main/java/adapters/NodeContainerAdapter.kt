/*
 * Converts an object that holds one optional nested item to and from ContainerData. The item is
 * handled by ConditionalObjectAdapter2 in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ContainerData
import operations.ContainerItemData

object NodeContainerAdapter : Adapter<ContainerData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContainerData {
        var item: ContainerItemData? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // obj(true) buffers the nested object so ConditionalObjectAdapter2 can rewind
                // inside it. nullable() turns a JSON null into a null item.
                0 -> item =
                    ConditionalObjectAdapter2.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the item field never appears, item stays null and no error is raised.
        return ContainerData(
            item = item
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContainerData
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // A null item is written as JSON null. Otherwise, the nested adapter's fields are wrapped
        // in their own object.
        ConditionalObjectAdapter2.obj(true).nullable().toJson(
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
