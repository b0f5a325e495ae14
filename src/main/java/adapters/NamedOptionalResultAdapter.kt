/*
 * Parses an OptionalResult whose nested part is present only when a possibleTypes condition holds.
 * fromJson reads the string field, requires it, rewinds the reader and evaluates the condition
 * against the operation variables and the name just read. Only a match makes
 * NestedOptionalObjectAdapter read the same object again. write emits the name, then the nested
 * fields only when nested is non-null, so a round trip keeps an absent nested value absent. The
 * seed field is mutable state on the object, read and changed inside fromJson.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.NestedResult
import operations.OptionalResult
import unnamed.EventStrings

object NamedOptionalResultAdapter : Adapter<OptionalResult> {
  private val FIELD_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(
      EventStrings.decodeString(
        11484
      )
    )
  )
    @JvmField
    var seed = 8808
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalResult {
    var name: String? = null
    var nested: NestedResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)
            // Scrambles seed; only entered while seed is at most 8807
            if (seed <= 8807) {
              while (true) {
                  val current = seed
                  val key = current + 26
                  if (key != 32) {
                      if (key != 89) {
                          if (key != 161) continue
                          while (true) {
                              seed = (seed xor 0x8f9) * 54
                          }
                      }
                  } else {
                      seed = ((seed shr 33) + current) shr 49
                  }
                  while (true) {
                      seed = (seed + current) shr 120
                      seed = ((seed shr 33) + current) shr 49
                  }
              }
            }
        }

        else -> break
      }
    }

    // A missing name throws IllegalStateException before the condition runs, so the condition
    // always receives a non-null name.
    check(name != null) {
      SingleNullableStringAdapter.decodeString("")
    }

    reader.rewind()
    // evaluate is true when name is among the possible types given here. On false, nested stays
    // null, although the reader has already been rewound.
    if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(
        customScalarAdapters.variables(),
        name
      )
    ) {
      nested = NestedOptionalObjectAdapter.fromJson(reader, customScalarAdapters)
    }

    return OptionalResult(
      name = name,
      nested = nested
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalResult) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalResult) {
    writer.name(
     SingleNullableStringAdapter.decodeString(
         EventStrings.decodeString2(
           11484
         )
     )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // Skipping null here means no JSON null is written for nested; its fields are simply left out
    // of the object.
    if (value.nested != null) {
      NestedOptionalObjectAdapter.toJson(writer, customScalarAdapters, value.nested)
    }
  }
}
