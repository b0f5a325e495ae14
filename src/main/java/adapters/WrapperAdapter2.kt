/*
 * Maps a SingleNodeHolder to a one-field JSON object whose value is an optional nested item, which
 * ItemWithDetailsAdapter converts.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemData4
import operations.SingleNodeHolder

object WrapperAdapter2 : Adapter<SingleNodeHolder> {
    private val responseNames = listOf(r2_2.fBA(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleNodeHolder {
        var ItemData: ItemData4? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers the nested object so the inner adapter can rewind over it, and
                // nullable() lets a JSON null through as a null item.
                0 -> ItemData = ItemWithDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent field is not an error here, because ItemData simply stays null.
        return SingleNodeHolder(
            ItemData = ItemData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleNodeHolder) {
        writer.name(r2_2.fBA(""))
        // A null ItemData is written as an explicit JSON null.
        ItemWithDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ItemData)
    }

}
