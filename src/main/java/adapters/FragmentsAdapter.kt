/*
 * Parses FragmentsData by reading the type name once and then handing the same JSON object to up
 * to four fragment adapters. Each adapter is guarded by its own possibleTypes check and preceded
 * by reader.rewind(), so every one starts from the beginning of the object. Fragments whose check
 * fails stay null. The mutable seedValue is shared by every call and is changed only inside the
 * type-name branch. writeValue mirrors the read: it writes the type name first, then the fields of
 * each non-null fragment into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.FragmentA
import operations.FragmentX
import operations.FragmentY
import operations.FragmentZ
import operations.FragmentsData
import unnamed.StringDecoderA
import unnamed.StringDecoderD

object FragmentsAdapter : Adapter<FragmentsData> {
  @JvmField
  var seedValue = 7871
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString(StringDecoderA.decode(11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentsData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only mutates seedValue; the parsed values are not touched.
          if ((seedValue xor 7871) != 0) {
            while (true) {
              val gc = seedValue
              // Example: a seedValue of 42 gives 68 and becomes 42 % 78 + 42 = 84.
              when (gc + 26) {
                68 -> seedValue = gc % 78 + gc
                155 -> seedValue = ((gc + gc) xor 5403) % 31
                191 -> {
                  while (true) {
                    seedValue += gc
                  }
                }
                else -> continue
              }
            }
          }
        }
        else -> break
      }
    }

    // Throws IllegalStateException when no type name was read.
    check(__typename != null) { SingleNullableStringAdapter.decodeString("") }
    // Each rewind sends the reader back to the start of the object, so the next fragment adapter
    // sees all fields whatever the previous one consumed.
    reader.rewind()
    var fragmentA: FragmentA? = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    OptionalTargetAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    var fragmentZ: FragmentZ? = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    // TypedValueAdapter is reached through its instance property, unlike the other adapters here,
    // which are referenced directly.
    TypedValueAdapter.instance.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    var fragmentX: FragmentX? = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    ListItemAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    var fragmentY: FragmentY? = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    TitledLinkAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return FragmentsData(__typename = __typename, fragmentA = fragmentA, fragmentZ = fragmentZ, fragmentX = fragmentX, fragmentY = fragmentY)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentsData) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Fragments are written in the same order as they are read (A, Z, X, Y); fragmentZ and fragmentX
   * go through writeValue, while A and Y go through toJson.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FragmentsData) {
    writer.name(SingleNullableStringAdapter.decodeString(StringDecoderD.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.fragmentA != null) {
      OptionalTargetAdapter.toJson(writer, customScalarAdapters, value.fragmentA)
    }

    if (value.fragmentZ != null) {
      TypedValueAdapter.instance.writeValue(writer, customScalarAdapters, value.fragmentZ)
    }

    if (value.fragmentX != null) {
      ListItemAdapter.writeValue(writer, customScalarAdapters, value.fragmentX)
    }

    if (value.fragmentY != null) {
      adapters.TitledLinkAdapter.toJson(writer, customScalarAdapters, value.fragmentY)
    }
  }
}
