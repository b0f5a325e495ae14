/*
 * Writes a ListInput2 as the fields of a JSON object that is already open, and never reads one.
 * Its only property, items, is written when it is Optional.Present and skipped when it is Absent.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import types.ListInput2
import unnamed.StringDecoderB

object ListFieldAdapter : Adapter<ListInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListInput2 {
    // Throws whatever JsonErrors.create returns instead of building a ListInput2.
    throw JsonErrors.create(reader, ValueRecordAdapter.decryptString(StringDecoderB.term(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListInput2) {
    if (value.items is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(""))
      // list() writes a JSON array and sends each element through StringScalarAdapter2. nullable()
      // turns Present(null) into null instead of an array.
      StringScalarAdapter2.list().nullable().optional().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
