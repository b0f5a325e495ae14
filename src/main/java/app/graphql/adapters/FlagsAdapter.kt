/*
 * Converts a Flags value to and from a JSON object holding one optional string and two required
 * booleans. fromJson reads keys in any order with selectName, keeps each value in a local, and
 * builds Flags once no listed key is returned. writeValue emits the three fields in a fixed order
 * and never begins or ends the object, so the caller, such as an obj() wrapper, must already have
 * it open.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagsAdapter : Adapter<Flags> {
    /**
     * selectName returns an index into this list, and fromJson binds indices 0, 1 and 2 to text,
     * firstFlag and secondFlag, so the order here must match those branches.
     */
    private val FIELD_NAMES = listOf(decode(""), decode(""), decode(""))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Flags {
        var text: String? = null
        var firstFlag: Boolean? = null
        var secondFlag: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> secondFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // If either boolean key is absent, its !! throws NullPointerException, while a
                    // missing text key just leaves it null; a repeated key overwrites the earlier
                    // value.
                    return Flags(
                        text = text,
                        firstFlag = firstFlag!!,
                        secondFlag = secondFlag!!
                    )
                }
            }
        }
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Flags) {
        writer.name(decode(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(decode(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.firstFlag)
        writer.name(decode(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.secondFlag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Flags) =
        writeValue(writer, customScalarAdapters, value)
}
