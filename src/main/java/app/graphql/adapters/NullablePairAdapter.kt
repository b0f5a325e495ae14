/*
 * Maps an ItemRef to and from a JSON object with two optional string fields, whose keys come from
 * lookups by id. Values go to first or second according to their index in fieldNames. toJson
 * always writes both keys, and it writes a JSON null for any null value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStrings
import unnamed.KeyTable
import unnamed.StringVault
import unnamed.TextTable

object NullablePairAdapter : Adapter<ItemRef> {
  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(StringVault.fetch(11503)),
      FlagsFieldsAdapter.decode(TextTable.lookup(11505)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemRef {
    var _first: String? = null
    var _second: String? = null
    while(true) {
      // Index 0 fills first and 1 fills second; any other result ends the object.
      when(reader.selectName(fieldNames)) {
        0 -> _first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing fields and JSON nulls both leave null, so an empty object gives an ItemRef with both
    // values null.
    return ItemRef(
      first = _first,
      second = _second
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemRef
  ) {
    // The write path gets its keys from lookups that differ from the ones that built fieldNames,
    // and it writes first before second.
    writer.name(FlagsFieldsAdapter.decode(KeyTable.lookup(11503)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(FlagsFieldsAdapter.decode(EncodedStrings.fetch(11505)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
