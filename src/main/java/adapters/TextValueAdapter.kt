/*
 * Maps TextValue to and from a JSON object with one nullable string field, reading it through
 * NullableStringAdapter and writing the same value back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.TextValue
import unnamed.BatchKeys
import unnamed.StringDecoderA

public object TextValueAdapter : Adapter<TextValue> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var a: kotlin.String? =  null

    // The loop keeps reading while selectName returns 0 and stops on any other index, so a missing
    // field leaves a null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> a = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TextValue(
      a = a
    )
  }

  /**
   * The read name comes from StringDecoderA and the written name from BatchKeys.batchKey, both
   * with 11488. If they yield different names, written JSON will not read back into a.
   */
  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(StringDecoderA.decodeEntry(11488)))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: TextValue) {
    writer.name(SingleNullableStringAdapter.decodeString(BatchKeys.batchKey(11488)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.a)
  }
}
