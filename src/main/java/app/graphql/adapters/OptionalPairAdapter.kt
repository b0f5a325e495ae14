/*
 * Wraps a single optional NullableStringPair in FooterData. fromJson reads the value of the one
 * listed key through NullableStringPairAdapter; toJson writes that key back, emitting JSON null
 * when pair is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalPairAdapter : Adapter<FooterData> {
  private val fieldNames = listOf(j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FooterData {
    var pair: NullableStringPair? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() opens and closes the nested object around the pair adapter, which reads only keys,
        // and nullable() lets a JSON null through as null.
        0 -> pair = NullableStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FooterData(pair = pair)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FooterData) {
    writer.name(j7.EVV(""))
    NullableStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pair)
  }
}
