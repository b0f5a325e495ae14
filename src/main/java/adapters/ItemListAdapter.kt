/*
 * Maps an ItemList to and from JSON through one response field that holds a list of NamedValue
 * objects. Each element goes through NamedValueAdapter via obj(true).list().
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import operations.ItemList
import operations.NamedValue

object ItemListAdapter : Adapter<ItemList> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemList {
        var items: List<NamedValue>? = null
        // Reading continues only while the next name matches index 0. A different name or the end
        // of the object stops it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            items = NamedValueAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        }
        // items!! throws when the list field was absent, so a response without it fails to parse.
        return ItemList(
            items!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemList) {
        writer.name(StringDecoder3.decodeString(""))
        NamedValueAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    const val SIZE = 8
}
