/*
 * Reads and writes a StringListHolder with three optional fields: a string, a nested
 * NullableStringHolder object, and a possibly null list of possibly null TypedRefAdapter objects.
 * Each nested adapter is composed from obj, nullable and list, so nulls at both the list and the
 * element level survive a round trip. No field is required, so an empty object yields all nulls.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import schema.StringDecoder.decode
import unnamed.StringDecoderB
import unnamed.StringDecoderD

public object StringListHolderAdapter : Adapter<StringListHolder> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""), decode(StringDecoderB.entryAt(11515)), decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringListHolder {
        var text: String? = null
        var holder: NullableStringHolder? = null
        // For example, a JSON array of one object and one null becomes a two-item list whose
        // second item is null. A null field leaves refs null.
        var refs: List<TypedValueData?>? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens the inner object for NullableStringHolderAdapter2, which reads only
                // its fields, and nullable() turns a JSON null into a null holder.
                1 -> holder = NullableStringHolderAdapter2.obj().nullable().fromJson(reader, customScalarAdapters) as NullableStringHolder?
                2 -> refs = TypedRefAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<TypedValueData?>?
                else -> break
            }
        }
        return StringListHolder(
          text,
          holder,
          refs
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringListHolder) {
        writer.name(decode(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(decode(StringDecoderD.entryAt(11515)))
        NullableStringHolderAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.holder)
        writer.name(decode(""))
        // The adapter chain here mirrors the one in fromJson, so written values read back into the
        // same shape.
        TypedRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.refs)
    }
}
