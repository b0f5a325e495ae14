/*
 * Serializes an OptionalFieldsInput into the body of a JSON object. It writes a named entry for
 * each of six fields whose Optional is Present and skips Absent ones entirely. Four fields go
 * through NullableIntAdapter and two go through their own nullable adapters, each wrapped by
 * optional() so the Present value is unwrapped before writing. Reading is refused: fromJson always
 * throws the error built by JsonErrors.unsupported, so the adapter works in the writing direction
 * only.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import adapters.JsonErrors
import types.OptionalFieldsInput
import unnamed.StringDecoderD

object OptionalFieldsAdapter : Adapter<OptionalFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsInput {
    throw JsonErrors.unsupported(reader, StringDecoder.decryptString(StringDecoderD.packed(4658)), customScalarAdapters, StringDecoder.decryptString(""), StringDecoder.decryptString(""))
  }

  /**
   * Entries come out in the fixed order field1 to field6. The caller must already have opened the
   * enclosing JSON object, because no beginObject or endObject is called here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldsInput) {
    // Absent and Present(null) differ: Absent writes neither name nor value, while Present(null)
    // writes the name followed by a JSON null through the nullable adapter.
    if (value.field1 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.field1)
    }
    if (value.field2 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.field2)
    }
    if (value.field3 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      Field3Adapter.nullable().optional().toJson(writer, customScalarAdapters, value.field3)
    }
    if (value.field4 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.field4)
    }
    if (value.field5 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.field5)
    }
    if (value.field6 is Optional.Present) {
      writer.name(StringDecoder.decryptString(""))
      Field6Adapter.nullable().optional().toJson(writer, customScalarAdapters, value.field6)
    }
  }
}
