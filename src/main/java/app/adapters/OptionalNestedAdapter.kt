/*
 * Writes a NestedOptionalInput as the body of a JSON object holding at most one entry. Reading is
 * refused, because fromJson always throws the JsonErrors.unsupported error.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

import adapters.JsonErrors
import types.NestedOptionalInput
import unnamed.StringDecoderD

object OptionalNestedAdapter : Adapter<NestedOptionalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedOptionalInput {
    throw JsonErrors.unsupported(reader, StringDecoder.decryptString(StringDecoderD.masked(4658)), customScalarAdapters, StringDecoder.decryptString(""), StringDecoder.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedOptionalInput) {
    if (value.value is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      // obj() writes the nested record as its own JSON object through OptionalRecordAdapter, and
      // nullable() lets Present(null) come out as JSON null. optional() unwraps the Present, and
      // an Absent value writes nothing, not even the name.
      OptionalRecordAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
