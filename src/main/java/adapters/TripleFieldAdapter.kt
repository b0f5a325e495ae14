/*
 * Converts an ExtraFragment to and from JSON with three object fields: fieldRef via
 * TextWrapperAdapter, ref via RefAdapter, and an optional nullableRef via
 * SingleStringValueAdapter. Both directions follow the same field order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ExtraFragment
import operations.FieldRefValue
import operations.NullableRefValue
import operations.RefValue

// Adapter for ExtraFragment
public object TripleFieldAdapter : Adapter<ExtraFragment> {
  /**
   * Positions 0, 1 and 2 select fieldRef, ref and nullableRef in fromJson, and toJson writes the
   * names in that same order.
   */
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString(""),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraFragment {
    var fieldRef: FieldRefValue? = null
    var ref: RefValue? = null
    var nullableRef: NullableRefValue? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // These objects are read with obj() unbuffered, straight from the stream.
        0 -> fieldRef = TextWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> ref = RefAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> nullableRef = SingleStringValueAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
        else -> break
      }
    }
    // fieldRef!! and ref!! throw NullPointerException if either required field was missing; only
    // nullableRef may stay null.
    return ExtraFragment(
      fieldRef = fieldRef!!,
      ref = ref!!,
      nullableRef = nullableRef
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExtraFragment,
  ) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    TextWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.fieldRef)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    RefAdapter.obj().toJson(writer, customScalarAdapters, value.ref)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // nullable() writes JSON null when nullableRef is null, keeping the third field present in the
    // output.
    SingleStringValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nullableRef)
  }
}
