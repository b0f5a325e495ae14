/*
 * Reads and writes ConditionalSubtype, an object with one required string. After each read it may
 * update a counter that lives on the singleton and so is shared by all calls. The counter never
 * feeds into the returned value or into toJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringHolderAdapter : Adapter<ConditionalSubtype> {
  /**
   * Starts at 7015, which equals 0x1b67, so while it keeps this value the check below is false and
   * reads leave it unchanged.
   */
  var state: Int = 7015
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalSubtype {
    var text: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Scrambles the shared state counter after each read; some values never leave the loop
          if (state xor 0x1b67 != 0) {
            while (true) {
              val i = state
              // Examples: 106 becomes 106 % 8 + 106 = 108, then 8; 169 is kept, then 9; 238 gives
              // 9758 xor 0x71f xor 0x1417 = 13590, then 6 + 238 = 244, then 4.
              when (i + 26) {
                79 -> while (true) {
                  state *= 103
                }

                132 -> {
                  state = state % 8 + i
                }

                195 -> {}
                264 -> {
                  state = i * 41 xor 0x71f xor 0x1417
                  state = state % 8 + i
                }

                else -> continue
              }

              state = state % 10
              break
            }
          }
        }
        else -> {
          return ConditionalSubtype(
            text = text!!
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalSubtype
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
