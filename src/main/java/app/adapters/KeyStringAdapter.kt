/*
 * Converts a KeyValue to and from a single JSON scalar. fromJson reads a string through
 * ReadStringHelper.read and wraps it with KeyValue.of. toJson writes value.value with no field
 * name, so the adapter fits wherever a bare value is expected.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.KeyValue
import unnamed.EventStrings

object KeyStringAdapter : Adapter<KeyValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue {
    val value = ReadStringHelper.read(reader, ValueRecordAdapter.decryptString(EventStrings.token(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""))
    return KeyValue.of(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValue) {
    writer.value(value.value)
  }
}
