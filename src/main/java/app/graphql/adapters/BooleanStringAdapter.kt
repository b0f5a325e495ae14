/*
 * Converts a JSON object with a required boolean and an optional string to and from
 * BooleanStringValue. fromJson fills locals in whatever order the names arrive and builds the
 * value once selectName reports no further listed name. toJson always writes the boolean first,
 * then the string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanStringAdapter : Adapter<BooleanStringValue> {
  /**
   * The position in this list is the index selectName returns, so its order must match the when
   * branches below.
   */
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanStringValue {
    var text: String? = null
    var flag: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return BooleanStringValue(
          flag = flag!!,
          text = text
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BooleanStringValue
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
