/*
 * Reads and writes an OptionalFragment2 that holds one required string, the only entry in
 * FIELD_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.StringDecoderA

object NameAdapter3: Adapter<OptionalFragment2> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(StringDecoderA.nameTextField(11500))
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OptionalFragment2 {
    var text: String? = null

    // Because run is inline, the return inside this block exits fromJson itself, not just the
    // block.
    run {
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no field matched, readText is null and the !! below throws instead of building the
      // fragment.
      val readText = text

      return OptionalFragment2(readText!!)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OptionalFragment2
  ) {
    writer.name(FlagsFieldsAdapter.decode(BatchKeys.nameTextKey(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
