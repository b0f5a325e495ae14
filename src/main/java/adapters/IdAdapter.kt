/*
 * Converts IdData, a single nullable id string, to and from response JSON. fromJson reads the
 * selected field while it matches, and writeValue writes it back into an object the caller has
 * already opened.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.IdData

object IdAdapter : Adapter<IdData> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoder3.decodeString(""),
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdData {
    var id: String? = null
    // NullableStringAdapter accepts JSON null, so id ends up null both when the key is absent and
    // when its value is null.
    while (reader.selectName(selectionNames) == 0) {
      id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return IdData(
      id = id
    )
  }


  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdData,
  ) {
    // The name is always written, even when id is null, in which case a JSON null follows it.
    writer.name(StringDecoder3.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
