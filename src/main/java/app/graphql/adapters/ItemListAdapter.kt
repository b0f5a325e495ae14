/*
 * Converts between JSON objects and ItemListData, which holds a count, an optional list of
 * StringWithOptionalRefValue objects and a BooleanStringValue object. fromJson pulls names one at
 * a time through FIELD_NAMES and hands each value to the matching Apollo adapter. It builds the
 * result only after the names run out. toJson writes the same three fields back in a fixed order.
 * Neither method opens or closes the object itself, so both run inside an object the caller has
 * already opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EventStrings
import unnamed.StringDecoderA

object ItemListAdapter : Adapter<ItemListData> {
    var scratchIndex = 3544

    /**
     * Fields may arrive in any order, and each recognised name sets one local. The loop ends on
     * the first selectName result that is not 0, 1 or 2, and missing required fields are caught
     * only at the return.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemListData {
        var count: Int? = null
        var items: List<StringWithOptionalRefValue>? = null
        var booleanValue: BooleanStringValue? = null

        while (true) {


            when (reader.selectName(FIELD_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // The list is wrapped as nullable, so a JSON null here leaves items null instead
                // of failing. Each element must still be an object.
                1 -> items = StringWithOptionalRefAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> {
                    booleanValue = BooleanStringAdapter.obj().fromJson(reader, customScalarAdapters)

                    // Runs only once scratchIndex has dropped below its initial 3544.
                    if (scratchIndex > 3543) {
                        continue
                    }

                    while (true) {
                        when (scratchIndex + 52) {
                            44 -> {
                                while (true) {
                                    scratchIndex = (scratchIndex shr 3)
                                }
                            }
                            67 -> {
                                scratchIndex += scratchIndex
                                while (true) {
                                    scratchIndex = (scratchIndex shr 30)
                                }
                            }
                            260 -> {
                                while (true) {
                                    scratchIndex = (scratchIndex shr 30)
                                }
                            }
                        }
                    }
                }
                else -> break
            }


        }

        // count and booleanValue are required. If the object held only the items name, selectName
        // returns 1 and then a non-index, count is still null, and the first !! throws
        // NullPointerException.
        return ItemListData(count!!,items,booleanValue!!)
    }


    /**
     * Writes names and values but no braces. Every field is written, and items is emitted as JSON
     * null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemListData) {
        writer.name(FlagsFieldsAdapter.decode(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name(FlagsFieldsAdapter.decode(""))
        StringWithOptionalRefAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)

        writer.name(FlagsFieldsAdapter.decode(EventStrings.itemListKey(11504)))
        BooleanStringAdapter.obj().toJson(writer, customScalarAdapters, value.booleanValue)

    }



    /**
     * Position in this list is the index selectName returns, so its order must match the when
     * branches in fromJson. As an object property it is built at object initialisation, before
     * either method can run.
     */
    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(StringDecoderA.fieldKey(11504)))
}
