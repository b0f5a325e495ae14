/*
 * Converts a StringPair of two required strings between GraphQL JSON and Kotlin, reading both with
 * StringAdapter and writing them in FIELD_NAMES order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.StringPair

object StringPairAdapter4 : Adapter<StringPair> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""), StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.StringPair {
    // bValue is filled by index 0 and aValue by index 1, and StringPair receives them in that
    // order. toJson writes value.first under the index-0 name.
    var bValue: String? = null
    var aValue: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> bValue = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aValue = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either string is missing or null, the matching !! throws.
    return operations.StringPair(bValue!! ,aValue!!)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.StringPair,
  ) {
    writer.name(StringCipher.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringCipher.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
