/*
 * Converts between JSON and ItemLink, whose only field pairData is a nested object read and
 * written by PairAdapter2 through obj() and nullable().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SettingsAdapter : Adapter<ItemLink> {
  private val NAMES: List<String> = listOf(StringDecoder2.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemLink {
    var pairData: PairData? = null

    // Read the fields and initialize the model class
    while (true) {
      when (reader.selectName(NAMES)) {
        // nullable() maps a JSON null to null. If the key is missing, pairData also stays null, so
        // unlike the required fields elsewhere nothing throws here.
        0 -> pairData = PairAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ItemLink(
        pairData = pairData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemLink,
  ) {
    writer.name(StringDecoder2.decode(""))
    // Always writes the key, with a JSON null when pairData is null.
    PairAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.pairData)
  }
}
