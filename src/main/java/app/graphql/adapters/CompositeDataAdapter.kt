/*
 * Reads and writes TripleData as the fields of one JSON object, handing each of its three parts to
 * a nested adapter that is wrapped to accept null. Both directions deal only with the fields, so
 * the caller's wrapper opens and closes the enclosing object. The name list, the when branches and
 * the write order must stay in step.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CompositeDataAdapter : Adapter<TripleData> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(""), ItemRefWrapperAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripleData {
        var element1: FirstPart? = null
        var element2: EntryFields? = null
        var element3: ThirdPart? = null
        while (true) {
            // Names may come in any order and any of them may be missing: with only the third and
            // first present, the loop takes branches 2 and 0 and then ends with TripleData(first,
            // null, third).
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = StringOptionalPairAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> element2 = EntryFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> element3 = WrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return TripleData(element1, element2, element3)
            }
        }
    }

    fun writeTriple(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripleData) {
        writer.name(ItemRefWrapperAdapter.decode("")); StringOptionalPairAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.first)
        writer.name(ItemRefWrapperAdapter.decode("")); EntryFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.second)
        writer.name(ItemRefWrapperAdapter.decode("")); WrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.third)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripleData) = writeTriple(writer, customScalarAdapters, value)
}
