/*
 * Maps an ItemWrapper to and from a JSON object with one optional nested field.
 * FragmentedStringAdapter handles that field through a buffered wrapper that accepts null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentedStringModel
import operations.ItemWrapper

object ItemWrapperAdapter : Adapter<ItemWrapper> {
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWrapper {
        var fragment: FragmentedStringModel? = null
        while (true) {
            // The loop ends as soon as selectName returns anything but 0. If the field never
            // appears, fragment stays null and the result still builds.
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object so its adapter can read it again, and
                // nullable() turns a JSON null into a null fragment.
                0 -> fragment = FragmentedStringAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return ItemWrapper(
                    fragment = fragment
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemWrapper) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // A null fragment is written as a JSON null under the field name rather than omitted.
        FragmentedStringAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fragment)
    }
}
