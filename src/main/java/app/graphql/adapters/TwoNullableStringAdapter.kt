/*
 * Converts TwoNullableStringData, two independent nullable strings, to and from a JSON object.
 * fromJson matches names against FIELD_NAMES and stores each string by its index. toJson goes
 * through writeTo, which writes the first pair and then the second. Neither field is required, so
 * an absent field simply becomes null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EventStrings
import unnamed.StringDecoderA
import unnamed.BatchKeys

object TwoNullableStringAdapter : Adapter<TwoNullableStringData> {
    /**
     * In fromJson, position 0 fills first and position 1 fills second.
     */
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(BatchKeys.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11505)),
        j7.EVV(BatchKeys.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(11503)),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): TwoNullableStringData {
      var first : String? = null
      var second : String? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // If the input repeats a name, the later value overwrites the earlier one, because the
            // loop keeps assigning until selectName gives an index outside the list.
            1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object decodes to TwoNullableStringData(null, null), since nothing here checks
      // for null.
      return TwoNullableStringData(first, second)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TwoNullableStringData
    ) {
        // A null property is still written, as its name followed by a JSON null, so both names
        // always appear in the output.
        writer.name(j7.EVV(EventStrings.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11505)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(j7.EVV(StringDecoderA.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11503)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TwoNullableStringData,
    ) = writeTo(writer, customScalarAdapters, value)
}
