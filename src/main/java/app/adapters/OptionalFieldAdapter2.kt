/*
 * Writes an OptionalInput by emitting its nested property as a nested JSON object, and rejects
 * deserialization by throwing. The field name comes from ValueRecordAdapter.decryptString applied
 * to StringDecoderB.key(4707). Nothing is written when nested is Absent.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.OptionalInput
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object OptionalFieldAdapter2 : Adapter<OptionalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalInput {
    // fromJson throws the exception that JsonErrors.create builds, so no OptionalInput is ever
    // returned.
    throw JsonErrors.create(reader, ValueRecordAdapter.decryptString(StringDecoderC.identifier(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalInput) {
    if (value.nested is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(StringDecoderB.key(4707)))
      // obj() wraps OptionalFieldAdapter's output in object braces, and nullable() writes null for
      // Present(null).
      OptionalFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.nested)
    }
  }
}
