/*
 * Converts FragmentAValue to and from JSON. fromJson accepts the four fields in any order,
 * matching each name by its position in FIELD_NAMES. toJson writes them back in a fixed order. The
 * three nullable fields may be JSON null, while the boolean is required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adaptador Apollo para registros con dos enteros y un texto opcionales y un flag booleano obligatorio.
 */
object FlaggedRecordAdapter : Adapter<FragmentAValue> {
  /**
   * A name's position here is its branch number in fromJson, so reordering this list changes which
   * variable receives each value.
   */
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentAValue {
    var count: Int? = null
    var offset: Int? = null
    var label: String? = null
    var active: Boolean? = null
    // A repeated name overwrites the earlier value. The loop ends at the first result that is not
    // 0 to 3.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the boolean never appeared, active!! throws NullPointerException. An absent count, offset
    // or label just stays null.
    return FragmentAValue(
      count = count,
      offset = offset,
      label = label,
      active = active!!
    )
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have opened the
   * enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentAValue,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name(FlagsFieldsAdapter.decode(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name(FlagsFieldsAdapter.decode(""))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

  }
}
