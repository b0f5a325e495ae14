/*
 * Maps the IdValue custom scalar to and from a JSON string. fromJson reads the raw string through
 * ReadStringHelper and passes it to IdValue.parse, and toJson writes the wrapped value back.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import adapters.ReadStringHelper
import types.IdValue
import unnamed.EventStrings

object ScalarAdapterE : Adapter<IdValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
    val raw = ReadStringHelper.read(reader, StringDecoder.decryptString(EventStrings.obscured(4658)), customScalarAdapters, StringDecoder.decryptString(""))
    // Nothing is caught here, so any exception IdValue.parse raises for a malformed string reaches
    // the caller.
    return IdValue.parse(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
    writer.value(value.value)
  }
}
