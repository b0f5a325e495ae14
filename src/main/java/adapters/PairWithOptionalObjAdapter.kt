/*
 * Converts a FragmentZero to and from JSON: a required text string and an optional namedData
 * object delegated to NamedItemAdapter2.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentZero
import operations.NamedData
import unnamed.StringDecoderB

// Adapter for FragmentZero
// NULLABLE OBJECT: namedData
public object PairWithOptionalObjAdapter : Adapter<FragmentZero> {
  /**
   * Index 0 is the text field and index 1 the namedData field, matching the branches in fromJson.
   */
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(StringDecoderB.encodedKey(11486)),
      SingleNullableStringAdapter.decodeString(""),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentZero {
    var text: String? = null
    var namedData: NamedData? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without buffering reads namedData straight from the stream, and nullable() maps
        // JSON null to null.
        1 -> namedData = NamedItemAdapter2.obj().nullable().fromJson(reader,
          customScalarAdapters)
        else -> break
      }
    }
    // text!! throws NullPointerException when the text field never appeared, while a null
    // namedData means the object was absent or JSON null.
    return FragmentZero(
      text = text!!,
      namedData = namedData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentZero,
  ) {
    // text is written first and namedData second; a null namedData is emitted as JSON null.
    writer.name(SingleNullableStringAdapter.decodeString(StringDecoderB.encodedName(11486)))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NamedItemAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.namedData)
  }
}
