/*
 * Writes a FourFieldInput as name/value pairs inside a JSON object that the caller has already
 * opened, and refuses to read one. toJson visits primaryText, wrappedValue, secondaryText and
 * tertiaryText in that order. It writes each one only when it is Optional.Present, so Absent
 * fields are left out rather than sent as null.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import types.FourFieldInput
import unnamed.BatchKeys

object FourOptionalFieldsAdapter : Adapter<FourFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FourFieldInput {
    // This always throws the exception that JsonErrors.create builds, so a FourFieldInput is never
    // read back from JSON.
    throw JsonErrors.create(reader, ValueRecordAdapter.decryptString(BatchKeys.field(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FourFieldInput) {
    // Checking for Present before writing the name keeps every name paired with a value. For
    // example, with only primaryText = Present("a"), exactly one pair is written.
    if (value.primaryText is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.primaryText)
    }
    if (value.wrappedValue is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(""))
      // nullable() lets Present(null) be written as JSON null.
      StringWrapperAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.wrappedValue)
    }
    if (value.secondaryText is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.secondaryText)
    }
    if (value.tertiaryText is Optional.Present) {
      writer.name(ValueRecordAdapter.decryptString(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.tertiaryText)
    }
  }
}
