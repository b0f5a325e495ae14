/*
 * Maps a paged JSON object onto ItemsPage: a required count, an optional list of objects and a
 * required page-info object. fromJson reads keys in any order into locals through selectName and
 * builds the result once no listed key remains. writeValue writes the three fields in a fixed
 * order and leaves opening and closing the object to the caller.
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

object ItemsPageAdapter : Adapter<ItemsPage> {
    /**
     * The position of each entry is the index selectName returns, so the order here has to match
     * branches 0, 1 and 2 in fromJson.
     */
    private val FIELD_NAMES = listOf(
        decode(""),
        decode(""),
        decode(EventStrings.fieldName(11504)),
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ItemsPage {
        var count: Int? = null
        var items: List<StringWithOptional>? = null
        var content: PageInfo? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is read as an object by StringWithOptionalAdapter, and a JSON
                // null for the whole list leaves items null.
                1 -> items = StringWithOptionalAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                2 -> content = BooleanStringAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // The local items becomes ItemsPage.content and the PageInfo local named
                    // content becomes pageInfo; a missing count or page-info key makes !! throw
                    // NullPointerException.
                    return ItemsPage(
                        count = count!!,
                        content = items,
                        pageInfo = content!!
                    )
                }
            }
        }
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsPage) {
        writer.name(decode(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name(decode(""))
        StringWithOptionalAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.content)
        writer.name(decode(StringDecoderA.outputName(11504)))
        BooleanStringAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsPage) =
        writeValue(writer, customScalarAdapters, value)
}
