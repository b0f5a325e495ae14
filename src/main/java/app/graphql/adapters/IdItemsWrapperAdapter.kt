/*
 * Converts Detail to and from a JSON object with an int id, an optional list of sections and an
 * item reference. The read loop fills locals as names match, in any order, and builds Detail when
 * no listed name remains. The write method sets the same three names in a fixed order, inside an
 * object that the caller opens.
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
import unnamed.BatchKeys
import unnamed.EventStrings

object IdItemsWrapperAdapter : Adapter<Detail> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(EventStrings.lookup(11504)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
        var element1: Int? = null
        var element2: List<ElementEntry>? = null
        var element3: ItemRefWrapper? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each section so that its adapter can reread it. The list may
                // be null, but its elements may not.
                1 -> element2 = SectionAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // With no nullable here, a JSON null is not accepted. A missing id or item
                // reference makes the !! in the result throw.
                2 -> element3 = ItemRefWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return Detail(element1!!, element2, element3!!)
            }
        }
    }

    fun writeIdItemsWrapper(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
        writer.name(ItemRefWrapperAdapter.decode("")); IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(ItemRefWrapperAdapter.decode("")); SectionAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)
        writer.name(ItemRefWrapperAdapter.decode(BatchKeys.keyAt(11504))); ItemRefWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.itemRef)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) = writeIdItemsWrapper(writer, customScalarAdapters, value)
}
