/*
 * Maps a StringValue to and from one JSON scalar. fromJson reads a string with
 * ReadStringHelper.read, passing it strings from ValueRecordAdapter.decryptString, and wraps the
 * result with StringValue.of. toJson writes value.value alone with no field name, so the adapter
 * is used wherever a bare value belongs.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringValue
import unnamed.StringDecoderA

object StringBackedAdapter : Adapter<StringValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValue {
    val value = ReadStringHelper.read(reader, ValueRecordAdapter.decryptString(StringDecoderA.text(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""))
    return StringValue.of(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue) {
    writer.value(value.value)
  }
}
