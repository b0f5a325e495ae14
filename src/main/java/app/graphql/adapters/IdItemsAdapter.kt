/*
 * Maps IdItemsData to and from the fields of a JSON object: an int id, an optional list of
 * profiles and a flags object. Reading collects the fields in any order and builds the result once
 * selectName returns no listed index. Writing emits all three names in list order and leaves the
 * object's braces to the calling wrapper.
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

object IdItemsAdapter : Adapter<IdItemsData> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(EventStrings.entry(11504)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdItemsData {
        var element1: Int? = null
        var element2: List<InnerAdapter>? = null
        var element3: Flags? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = IntAdapter.fromJson(reader, customScalarAdapters)
                // The list as a whole may be null, but each of its elements must be an object for
                // ProfileAdapter.
                1 -> element2 = ProfileAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Flags is read without nullable, so its value must be an object. If the id or the
                // flags never appear, the !! in the result throws NullPointerException.
                2 -> element3 = FlagsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return IdItemsData(element1!!, element2, element3!!)
            }
        }
    }

    fun writeIdItems(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdItemsData) {
        writer.name(ItemRefWrapperAdapter.decode("")); IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(ItemRefWrapperAdapter.decode("")); ProfileAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.profiles)
        writer.name(ItemRefWrapperAdapter.decode(BatchKeys.lookup(11504))); FlagsAdapter.obj().toJson(writer, customScalarAdapters, value.flags)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdItemsData) = writeIdItems(writer, customScalarAdapters, value)
}
