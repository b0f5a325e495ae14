/*
 * Reads and writes a LeadFragment made of a BooleanTypeHolder and an optional Meta object.
 * fromJson walks the fields once, mapping index 0 to the holder and index 1 to meta, and
 * writeValue emits the same two fields in that order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.LeadFragment
import operations.Meta
import types.BooleanTypeHolder
import unnamed.BatchKeys

object ReferenceAdapter : Adapter<LeadFragment> {
  /**
   * Order matters: position 0 feeds the holder branch and position 1 the meta branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(""),
    SingleNullableStringAdapter.decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadFragment {
    // Computed on every call and passed through decodeString as an argument to
    // ReadStringHelper.readString.
    val on = BatchKeys.readKey(11480)

    var id: BooleanTypeHolder? = null
    var meta: Meta? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The raw string from ReadStringHelper becomes a holder through
        // BooleanTypeHolder.fromRawValue.
        0 -> id = BooleanTypeHolder.fromRawValue(
                ReadStringHelper.readString(reader, SingleNullableStringAdapter.decodeString(
                        on),
                        customScalarAdapters,
                        SingleNullableStringAdapter.decodeString(
                                "")
                )
        )
        // A JSON null for meta gives a null Meta instead of failing.
        1 -> meta = NullableStringWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the first field never appeared, id is still null and the !! throws a
    // NullPointerException.
    return LeadFragment(id!!, meta)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadFragment) {

    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadFragment) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    ""
            )
            )
    // Writes the holder's rawValue, the counterpart of the fromRawValue call used when reading.
    writer.value(value.holder.rawValue)
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    ""
            )
    )
    NullableStringWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
  }
}
