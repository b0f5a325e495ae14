/*
 * Converts FragmentY to and from JSON with a required string b and an optional nested AlertValue
 * a. The string goes through StringAdapter. The nested object goes through AlertAdapter2, wrapped
 * by a buffered obj and by nullable. Reading and writing use the same order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentY
import unnamed.BatchKeys
import unnamed.StringDecoderD

public object TitledLinkAdapter : Adapter<FragmentY> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentY {
    var b: kotlin.String? =  null
    var a: operations.AlertValue? =  null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> b = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here yields a null a, while a present object is read inside obj(true).
        1 -> a = AlertAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // b!! throws a NullPointerException if the string field was missing.
    return FragmentY(
      b = b!!,
      a = a
    )
  }

  /**
   * The first read name comes from BatchKeys.keyName(11484), while toJson writes the name from
   * StringDecoderD.decodeValue(11484). These must match for written output to read back into b.
   */
  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(BatchKeys.keyName(11484)), SingleNullableStringAdapter.decodeString(""))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: FragmentY) {
    writer.name(SingleNullableStringAdapter.decodeString(StringDecoderD.decodeValue(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.b)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    AlertAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.a)
  }
}
