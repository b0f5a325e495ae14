/*
 * Converts ItemWithOptionalFields to and from JSON in two passes over one object. The first pass
 * collects the type name and the text. After a rewind, StringFragmentAdapter reads extraData, but
 * only for the single matching type. toJson writes the two named fields, then appends the
 * fragment's fields to the same object when extraData is set.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.adapters.j7

object LinkAdapter : Adapter<ItemWithOptionalFields> {
    private val FIELD_NAMES = listOf(
        j7.EVV(""),
        j7.EVV("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWithOptionalFields {
        var __typename: String? = null
        var text: String? = null
        var extraData: ExtraData? = null
        // Index 0 is the type name and index 1 is the text; any other index ends the scan.
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a type name this throws IllegalStateException before the rewind happens.
        check(__typename != null) {
            j7.EVV("")
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // Only one possible type is listed, so any other __typename leaves extraData null.
        if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), __typename)) {
            extraData = StringFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        // text!! throws NullPointerException when the text field never appeared in the object.
        return ItemWithOptionalFields(
            __typename = __typename,
            text = text!!,
            extraData = extraData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ItemWithOptionalFields) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        // Skipping a null extraData keeps output in line with fromJson, which leaves it null for
        // other types.
        if (value.extraData != null) {
            StringFragmentAdapter.toJson(writer, customScalarAdapters, value.extraData)
        }
    }
}
