/*
 * Maps FragmentFields to a two-key object where the first string is required and the second may be
 * null. fromJson reads position 0 with StringAdapter and position 1 with NullableStringAdapter;
 * toJson writes both keys in that same order, the second as JSON null when it is absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter : Adapter<FragmentFields> {
  private val fieldNames = listOf(j7.EVV(""), j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentFields {
    var first: String? = null
    var second: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the first key, first!! throws NullPointerException; a missing second key just yields
    // null.
    return FragmentFields(first!!, second)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentFields) {
    writer.name(j7.EVV(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(j7.EVV(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }

  /** [toJson], as the adapters of other packages call it. */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentFields) = toJson(writer, customScalarAdapters, value)
}
