/*
 * Converts TwoStringData, a pair of strings read and written through NullableStringAdapter,
 * between JSON and Kotlin. fromJson loops over selectName until it returns an index outside
 * FIELD_NAMES, storing each value by position. It builds the result without null checks. writeTo
 * emits both names with their values in a fixed order and leaves opening and closing the object to
 * the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderD
import unnamed.EventStrings

object TwoStringAdapter : Adapter<TwoStringData> {
    /**
     * Index 0 fills first and index 1 fills second, so swapping these entries swaps the properties
     * on read.
     */
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(EncodedStringLookup.`_۴_ۍہۭۉۮۘ۫`(11503)),
        j7.EVV(EventStrings.`_۴_ۍہۭۉۮۘ۫`(11505)),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): TwoStringData {
      var first : String? = null
      var second : String? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either property may be null, as with an empty object, because NullableStringAdapter
      // accepts a JSON null and nothing is checked.
      return TwoStringData(first, second)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TwoStringData
    ) {
        // Both pairs are always written, even when a property is null, in which case its value is
        // written as a JSON null.
        writer.name(j7.EVV(StringDecoderA.`_۳ۣۺۄ_۸`(11503)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(j7.EVV(StringDecoderD.`_ۭ۠۠ۂ_ۃ_`(11505)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TwoStringData,
    ) = writeTo(writer, customScalarAdapters, value)
}
