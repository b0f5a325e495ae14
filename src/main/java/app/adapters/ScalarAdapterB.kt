/*
 * Maps the OwnerRef custom scalar to and from a JSON string. fromJson reads the raw string through
 * ReadStringHelper and hands it to OwnerRef.parse, and toJson writes the wrapped value back.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import adapters.ReadStringHelper
import types.OwnerRef
import unnamed.StringDecoderD

object ScalarAdapterB : Adapter<OwnerRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerRef {
    val raw = ReadStringHelper.read(reader, StringDecoder.decryptString(StringDecoderD.scrambled(4658)), customScalarAdapters, StringDecoder.decryptString(""))
    // Nothing is caught here, so any exception OwnerRef.parse raises for a malformed string
    // reaches the caller.
    return OwnerRef.parse(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerRef) {
    writer.value(value.value)
  }
}
