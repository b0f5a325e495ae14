/*
 * Maps the UrlValue custom scalar to and from a JSON string. fromJson reads the raw string through
 * ReadStringHelper and passes it to UrlValue.parse, and toJson writes the wrapped value back.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import adapters.ReadStringHelper
import types.UrlValue
import unnamed.StringDecoderA

object ScalarAdapterF : Adapter<UrlValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlValue {
    val raw = ReadStringHelper.read(reader, StringDecoder.decryptString(StringDecoderA.hidden(4658)), customScalarAdapters, StringDecoder.decryptString(""))
    // Nothing is caught here, so any exception UrlValue.parse raises for a malformed string
    // reaches the caller.
    return UrlValue.parse(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlValue) {
    writer.value(value.value)
  }
}
