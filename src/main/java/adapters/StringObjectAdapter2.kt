/*
 * Reads and writes a StringObjectPair made of a required string and optional ConditionalData, the
 * latter delegated to ConditionalFragmentAdapter2 with null allowed. fromJson collects both values
 * in whatever order the names arrive, then builds the pair. toJson emits the two names in
 * FIELD_NAMES order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalData
import operations.StringObjectPair

object StringObjectAdapter2 : Adapter<StringObjectPair> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""), StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.StringObjectPair {
    var aValue: String? = null
    var bValue: operations.ConditionalData? = null
    // A repeated name overwrites the earlier value, so the last occurrence wins.
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> aValue = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bValue = ConditionalFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if no string value was read; ConditionalData defaults to null.
    return operations.StringObjectPair(aValue!!
 ,bValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.StringObjectPair,
  ) {
    writer.name(StringCipher.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(StringCipher.decrypt(""))
    ConditionalFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditionalData)
  }
}
