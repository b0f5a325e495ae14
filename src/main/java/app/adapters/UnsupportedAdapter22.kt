/*
 * Rejects EventId3 in both directions: fromJson throws the exception built by reader.fail. toJson
 * passes the value to InputValidator.validateInput and then unconditionally throws
 * NullPointerException, so no JSON is ever produced.
 */
package app.adapters

import adapters.fail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderD
import validation.InputValidator

internal object UnsupportedAdapter22 : Adapter<EventId3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventId3 {
    throw reader.fail(StringDecoder.decrypt(StringDecoderD.decode(4658)), customScalarAdapters,
        StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventId3,
  ) {
    InputValidator.validateInput(value)
    // Any exception from validateInput propagates before this line runs; otherwise this one always
    // does.
    throw NullPointerException()
  }
}
