/*
 * Converts a ConditionalItem to and from the JSON object of a GraphQL response. fromJson reads the
 * shared fields in one pass and then rewinds the reader. Only when kind matches the listed
 * possible types does it pass the same object to OptionalIntAdapter for the extra part. writeValue
 * emits the fields in FIELD_NAMES order and writes no object braces, so it must run inside an
 * object the caller has already opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6edu6d7
import unnamed.u6fcu6cdu6fc

object ConditionalItemAdapter : Adapter<ConditionalItem> {
    /**
     * Positions in this list are the indices matched in fromJson: 0 is kind, 1 is score and 2 is
     * meta.
     */
    private val FIELD_NAMES = listOf(j7.EVV(""),j7.EVV(_u6edu6d7.`_ۘۿۖۑ۴ی`(11507)),j7.EVV(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalItem {
        var kind: String? = null
        var score: Int? = null
        var detail: ConditionalExtra? = null
        var meta: TwoNullableStringData? = null
        while (true) {
            // selectName returns the position of the next name found in FIELD_NAMES, or -1 once
            // the object has no more names, which ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> meta = TwoNullableStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // kind is checked here because the type test below depends on it; score is only forced
        // with !! at the end, so a missing score throws NullPointerException.
        if (kind == null) throw IllegalStateException(j7.EVV(""))
        // Read the same object again for the fields that only some types carry
        reader.rewind()

        // The test is true when kind is one of the listed type names; for any other kind, detail
        // stays null.
        if (possibleTypes(j7.EVV(""), j7.EVV(""), j7.EVV("")).evaluate(
                customScalarAdapters.variables(), kind))
            detail = OptionalIntAdapter.fromJson(reader, customScalarAdapters)

        return ConditionalItem(kind, score!!, meta, detail)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalItem) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.kind)
        writer.name(j7.EVV(u6fcu6cdu6fc.`_۳ۣۺۄ_۸`(11507)))
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name(j7.EVV(""))
        TwoNullableStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
        // A null detail writes nothing, whereas meta is always written, as JSON null when absent.
        if (value.detail != null)
        OptionalIntAdapter.toJson(writer, customScalarAdapters, value.detail)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ConditionalItem) {
        writeValue(writer, adapters, value)
    }
}
