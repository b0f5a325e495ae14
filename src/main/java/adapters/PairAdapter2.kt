/*
 * Converts a Header to and from JSON with two object fields: an optional one handled by
 * SingleStringAdapter.instance and a required one handled by ItemAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Header
import operations.NullableSubValue
import operations.SubValue

// Adapter for Header
public object PairAdapter2 : Adapter<Header> {
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString(""),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Header {
    var nullableSubValue: NullableSubValue? = null
    var subValue: SubValue? = null
    while (true) {
      // Index 0 fills nullableSubValue and index 1 fills subValue; the order in NAMES decides
      // which adapter reads which field.
      when (reader.selectName(NAMES)) {
        0 -> nullableSubValue = SingleStringAdapter.instance.obj().nullable().fromJson(reader,
          customScalarAdapters)
        // obj(true) buffers this object before ItemAdapter reads it, while the index 0 object is
        // read unbuffered.
        1 -> subValue = ItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // subValue!! throws NullPointerException if the required field was missing; nullableSubValue
    // may stay null.
    return Header(
      nullableSubValue = nullableSubValue,
      subValue = subValue!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Header,
  ) {
    // Fields are written in NAMES order, and a null nullableSubValue is written as JSON null.
    writer.name(SingleNullableStringAdapter.decodeString(""))
    SingleStringAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.nullableSubValue)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    ItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.subValue)
  }
}
