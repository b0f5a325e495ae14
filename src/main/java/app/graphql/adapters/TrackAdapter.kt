/*
 * Converts between JSON and RefData, which holds a required name, number and text plus a nullable
 * optionalText. Fields are matched by index in NAMES and written back in that order. After reading
 * the number, fromJson consults the guardState field on the object; while that field keeps its
 * initial value, reading goes on with the next key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup

object TrackAdapter : Adapter<RefData> {
  // Stays at its initial value unless changed elsewhere, so the branch in fromJson is skipped
  @JvmField
  var guardState: Int = 5099

  private val NAMES: List<String> =
      listOf(
          StringDecoder2.decode(""),
          StringDecoder2.decode(EncodedStringLookup.stringAt(11507)),
          StringDecoder2.decode(""),
          StringDecoder2.decode(""),
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefData {
    var name: String? = null
    var number: Int? = null
    var text: String? = null
    var optionalText: String? = null

    // Read the fields and initialize the model class
    while (true) {
      // Indices 0 to 3 map to name, number, text and optionalText; any other result ends the loop,
      // and a repeated key keeps its last value.
      when (reader.selectName(NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          number = IntAdapter.fromJson(reader, customScalarAdapters)
          // 0x13eb equals 5099, so while guardState holds 5099 the xor is 0. guardState is a
          // public mutable field of the object, shared by every call and every thread using this
          // adapter.
          if ((guardState xor 0x13eb) != 0) {
            var current = 0
            while (true) {
              current = guardState
              val shifted = current + 78
              if (shifted != 13) {
                if (shifted == 186) break
                if (shifted != 354) continue
              } else {
                guardState = ((guardState shr 41) xor 0xfed) * 30
              }
              guardState *= 48
              break
            }
            while (true) {
              guardState = ((guardState + current) shr 84) % 90
              guardState = ((guardState shr 41) xor 0xfed) * 30
              guardState *= 48
            }
          }
        }
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when its key was absent; only optionalText may be
    // missing or null.
    return RefData(
        name = name!!,
        number = number!!,
        text = text!!,
        optionalText = optionalText
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefData,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringDecoder2.decode(EncodedStringLookup.textAt(11507)))
    IntAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(StringDecoder2.decode(""))
    // Writes a JSON null when optionalText is null, so all four keys always appear in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionalText)
  }
}
