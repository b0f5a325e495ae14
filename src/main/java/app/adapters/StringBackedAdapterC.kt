/*
 * Maps a ValueWrapper to and from a single JSON value. fromJson passes the reader and two
 * decryptString results to ReadStringHelper.read and hands the string it gets back to
 * ValueWrapper.of. toJson emits value.value with no name, so it must be called where a value is
 * expected.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.ValueWrapper
import unnamed.StringDecoderA

object StringBackedAdapterC : Adapter<ValueWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueWrapper {
    val value = ReadStringHelper.read(reader, ValueRecordAdapter.decryptString(StringDecoderA.literal(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""))
    return ValueWrapper.of(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValueWrapper) {
    writer.value(value.value)
  }
}
