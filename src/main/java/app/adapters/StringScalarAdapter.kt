/*
 * Maps the StringValue custom scalar to and from a JSON string. fromJson reads the raw string
 * through ReadStringHelper and passes it to StringValue.parse, and toJson writes the wrapped value
 * back unchanged.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import adapters.ReadStringHelper
import types.StringValue
import unnamed.StringDecoderD

object StringScalarAdapter : Adapter<StringValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValue {
    val raw = ReadStringHelper.read(reader, StringDecoder.decryptString(StringDecoderD.cipherText(4658)), customScalarAdapters, StringDecoder.decryptString(""))
    // Nothing is caught here, so any exception StringValue.parse raises for bad input reaches the
    // caller.
    return StringValue.parse(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue) {
    writer.value(value.value)
  }
}
