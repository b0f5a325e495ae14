/*
 * Reads and writes NameOnly, an object with a single required string field, using StringAdapter in
 * both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NameOnly
import unnamed.EventStrings
import unnamed.StringDecoderC

public object NameOnlyAdapter : Adapter<NameOnly> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameOnly {
    var a: kotlin.String? =  null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> a = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // a!! throws a NullPointerException when the field was absent, because the loop never reached
    // StringAdapter to fill it.
    return NameOnly(
      a = a!!
    )
  }

  /**
   * The read name comes from StringDecoderC and the written name from EventStrings, both keyed by
   * 11486. For written JSON to read back into a, the two must yield the same field name.
   */
  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(StringDecoderC.decodeText(11486)))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NameOnly) {
    writer.name(SingleNullableStringAdapter.decodeString(EventStrings.eventString(11486)))
    StringAdapter.toJson(writer, customScalarAdapters, value.a)
  }
}
