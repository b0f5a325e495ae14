/*
 * Reads the current token as a string and advances the reader past it; read and readStringValue
 * forward to readString unchanged.
 */
package adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** Reads the raw string of an enum or custom scalar; a null there fails with [message]. */
object ReadStringHelper {
  /**
   * The detail is appended with no separator, so a message "bad " and a detail "x" give "bad x";
   * the scalar adapters are not used.
   */
  fun readString(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail: String): String =
      reader.nextString() ?: throw IllegalStateException(message + detail)

  fun read(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail: String): String =
      readString(reader, message, customScalarAdapters, detail)

  fun readStringValue(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail: String): String =
      readString(reader, message, customScalarAdapters, detail)
}
