/*
 * Converts FragmentAData to and from a JSON object with a string label and an integer count. Each
 * value is matched by its position in fieldNames. fromJson loops until selectName returns
 * something other than 0 or 1, and then it requires both values. toJson writes them in the same
 * label-then-count order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelCountAdapter : Adapter<FragmentAData> {
  @JvmField
  var counter = 13520 - 6760

  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""),
      FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentAData {
    var _label: String? = null
    var _count: Int? = null
    while(true) {
      // Index 0 stores the label and index 1 the count; any other result, including reaching the
      // end of the object, leaves the loop.
      when(reader.selectName(fieldNames)) {
        0 -> {
          _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // counter starts at 6760, so this only runs if it was changed from outside
          if (counter <= 6759) {
            var current = counter
            while (true) {
              current = counter
              val shifted = current + 39
              if (shifted == 99) {
                break
              }
              if (shifted != 292) {
                continue
              }
              counter = current shr 14 shr 109
            }
            counter = current xor 0xc22
          }
        }
        1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // `!!` throws NullPointerException if either field never appeared, so both are required in the
    // input.
    return FragmentAData(
      label = _label!!,
      count = _count!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentAData
  ) {
    // Keys are written in the same order as fieldNames: label first, then count.
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(FlagsFieldsAdapter.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
