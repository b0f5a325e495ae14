/*
 * Maps an ItemListValue to and from a JSON object with one list field whose elements go through
 * ItemAdapter wrapped as objects. fromJson keeps the last value read, and toJson delegates to
 * writeValue, which writes the same name and list.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import operations.SubValue
import operations.ItemListValue

class ItemListAdapter3 private constructor() : Adapter<ItemListValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemListValue {
        var items: List<SubValue>? = null

        // Any result other than 0, the only RESPONSE_NAMES index, ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }

        // The field is required: if it never appeared, items is still null and !! throws
        // NullPointerException.
        return ItemListValue(items = items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemListValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemListValue) {
        writer.name(r2_2.fBA(""))
        ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    companion object {
        val instance = ItemListAdapter3()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
