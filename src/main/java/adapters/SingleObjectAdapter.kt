/*
 * Converts between SecondFragment and a JSON object holding one required nested object, which
 * NamedValueAdapter2 decodes into a NamedRecord.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.NamedRecord
import operations.SecondFragment

object SingleObjectAdapter :
  Adapter<SecondFragment> {
  private val RESPONSE_NAMES = listOf(
    SingleNullableStringAdapter.decodeString(""),
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondFragment {
    var _value: NamedRecord? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is not wrapped in nullable(), so a JSON null for the nested object is not
        // accepted.
        0 -> _value = NamedValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return SecondFragment(
      record = _value!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondFragment) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // The record is always written, because SecondFragment holds it as non-null.
    NamedValueAdapter2.obj().toJson(writer, customScalarAdapters, value.record)
  }
}
