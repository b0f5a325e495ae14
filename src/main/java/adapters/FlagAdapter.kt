/*
 * Reads and writes a Flag as a JSON object with one nullable boolean field, using the same name
 * list in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.Flag

public object FlagAdapter : Adapter<Flag> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Flag {
    var a: kotlin.Boolean? =  null

    // Each matching name fills a. The first index other than 0 ends the loop, which leaves a null
    // when the field is absent.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> a = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object still produces a Flag.
    return Flag(
      a = a
    )
  }

  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Flag) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.a)
  }
}
