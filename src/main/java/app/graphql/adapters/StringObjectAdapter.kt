/*
 * Converts NamedLink to and from a JSON object holding a required string and an optional label
 * object. Reading accepts the two fields in any order. Writing puts them out text first, while the
 * caller opens and closes the enclosing object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object StringObjectAdapter : Adapter<NamedLink> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(StringDecoderB.entry(11500)), ItemRefWrapperAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedLink {
        var text: String? = null
        var label: Label? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter rejects null, and if this field never appears the !! in the result
                // throws NullPointerException, so the text is required on input.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // The label may be null or absent, and in either case it stays null.
                1 -> label = LabelAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return NamedLink(text!!, label)
            }
        }
    }

    fun writeNamedLink(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedLink) {
        writer.name(ItemRefWrapperAdapter.decode(StringDecoderC.lookup(11500))); StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(ItemRefWrapperAdapter.decode("")); LabelAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedLink) = writeNamedLink(writer, customScalarAdapters, value)
}
