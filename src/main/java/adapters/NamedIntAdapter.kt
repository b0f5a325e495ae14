/*
 * Reads and writes an EntityExtraData as a JSON object with a string field and an int field, using
 * the library's StringAdapter and IntAdapter for the values. fromJson looks fields up by their
 * position in FIELD_NAMES. write emits the two names in the same order, each before its value, and
 * does not open or close the enclosing object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.EntityExtraData

object NamedIntAdapter : Adapter<EntityExtraData> {
  private val FIELD_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(
      ""
    ), SingleNullableStringAdapter.decodeString(
      ""
    )
  )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityExtraData {
    var name: String? = null
    var count: Int? = null
    while (true) {
      // Index 0 fills name and index 1 fills count; any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! operators throw NullPointerException if either field was absent from the JSON, so
    // both fields are required.
    return EntityExtraData(
      name = name!!,
      count = count!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityExtraData) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityExtraData) {
    writer.name(
      SingleNullableStringAdapter.decodeString(
        ""
      )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(
      SingleNullableStringAdapter.decodeString(
        ""
      )
    )
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
