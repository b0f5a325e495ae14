/*
 * Used by LargeOptionalFieldsAdapter for its unsupported12 field, this EventId3 adapter fails both
 * ways: fromJson throws the error from reader.fail, and toJson writes nothing.
 */
package app.adapters

import adapters.fail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable
import validation.InputValidator

internal object UnsupportedAdapter12 : Adapter<EventId3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventId3 {
    throw reader.fail(StringDecoder.decrypt(StringTable.lookup(4658)), customScalarAdapters,
        StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventId3,
  ) {
    InputValidator.validateInput(value)
    // Reached only if validateInput returns normally; this exception then ends the whole enclosing
    // serialization, after earlier fields were already written.
    throw NullPointerException()
  }
}
