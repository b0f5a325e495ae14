/*
 * Maps one optional string field to and from NullableNameData.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableNameData

object NullableNameAdapter :
  Adapter<NullableNameData> {
  private val RESPONSE_NAMES = listOf(
    SingleNullableStringAdapter.decodeString(""),
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableNameData {
    var _name: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts JSON null, so an explicit null value does not throw.
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing key and an explicit null give the same result, a null name.
    return NullableNameData(_name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableNameData) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // A null name is written as JSON null, so the key is still written.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
