/*
 * Converts ItemData2 to and from JSON as three named fields: a nullable label, a required key and
 * a nullable nested IdData object parsed with IdAdapter. Fields may arrive in any order, since
 * each selectName index fills its own variable. scrambleState is shared mutable state that changes
 * only after idData is read and is never used to build the result.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.IdData
import operations.ItemData2

object ItemAdapter2 : Adapter<ItemData2> {
  @JvmField
  var scrambleState = 9361
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData2 {
    var label: String? = null
    var key: String? = null
    var idData: IdData? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // obj() reads the nested object's begin and end markers, and nullable() lets an explicit
          // JSON null yield null.
          idData = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Only mutates scrambleState; the parsed values are not touched.
          if ((scrambleState xor 0x2491) != 0) {
            while (true) {
              val lt = scrambleState
              when (lt + 52) {
                18 -> scrambleState *= 16
                52 -> {}
                142 -> {
                  scrambleState = lt xor 1630
                  scrambleState *= 16
                }
                294 -> {
                  scrambleState = ((lt shr 36) xor 2320) * 104
                  break
                }
                else -> continue
              }
              scrambleState = ((scrambleState xor 3046) % 106) * 70
            }
          }
        }
        else -> break
      }
    }

    // key!! throws NullPointerException when the key field never appeared, while label and idData
    // may stay null.
    return ItemData2(label = label, key = key!!, idData = idData)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData2) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes the three fields in the fixed order label, key, idData, including explicit nulls for
   * label and idData.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ItemData2) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.idData)
  }
}
