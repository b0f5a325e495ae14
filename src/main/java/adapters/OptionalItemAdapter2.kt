/*
 * Reads and writes OptionalItem, whose single field holds a nested ConditionalPair object or null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalPair
import operations.OptionalItem

object OptionalItemAdapter2 : Adapter<OptionalItem> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalItem {
      var pair: ConditionalPair? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) makes ConditionalPairAdapter read a whole nested object in buffered
              // form, and nullable() turns a JSON null into null; a missing field also leaves pair
              // null.
              0 -> pair =
    ConditionalPairAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

      return OptionalItem(
    pair = pair
)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalItem) {
      writer.name(decodeString(""))
      // The same wrapped adapter writes the nested object, or a JSON null when pair is null.
      ConditionalPairAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pair)
  }
}
