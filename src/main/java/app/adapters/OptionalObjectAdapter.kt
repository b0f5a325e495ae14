/*
 * Writes a NestedInput as the body of a JSON object with at most one entry. fromJson always throws
 * the JsonErrors.unsupported error, so this adapter cannot read a NestedInput back.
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
import types.NestedInput
import unnamed.EncodedStringLookup
import unnamed.EventStrings

object OptionalObjectAdapter : Adapter<NestedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedInput {
    throw JsonErrors.unsupported(reader, StringDecoder.decryptString(EventStrings.garbled(4658)), customScalarAdapters, StringDecoder.decryptString(""), StringDecoder.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedInput) {
    if (value.value is Optional.Present) {
      writer.name(StringDecoder.decryptString(EncodedStringLookup.scrambled(4707)))
      // The chain nests the field as a JSON object produced by OptionalFieldAdapter, allows
      // Present(null) to become JSON null, and unwraps the Present. The guard above means Absent
      // leaves no name behind.
      OptionalFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
