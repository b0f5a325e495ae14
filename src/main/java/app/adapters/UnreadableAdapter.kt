/*
 * Adapter for Any that yields no result in either direction. fromJson throws the exception that
 * JsonErrors.create builds from the reader and a decryptString result of EventStrings.label(4658).
 * toJson throws NullPointerException once InputValidator.validate has returned, and writes
 * nothing.
 */
package app.adapters

import adapters.JsonErrors
import validation.InputValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EventStrings

object UnreadableAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw JsonErrors.create(reader, ValueRecordAdapter.decryptString(EventStrings.label(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    InputValidator.validate(value)
    throw NullPointerException()
  }
}
