/*
 * An adapter over Any that completes in neither direction. fromJson always throws the error built
 * by JsonErrors.unsupported, and toJson runs InputValidator.validate on the value and then throws.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import validation.InputValidator
import adapters.JsonErrors
import unnamed.EventStrings

object UnsupportedAdapterE : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw JsonErrors.unsupported(reader, StringDecoder.decryptString(EventStrings.masked(4658)), customScalarAdapters, StringDecoder.decryptString(""), StringDecoder.decryptString(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Validation runs first, so any exception it raises reaches the caller ahead of the
    // NullPointerException below. Either way toJson never returns normally.
    InputValidator.validate(value)
    // This adapter never writes a value
    throw NullPointerException()
  }
}
