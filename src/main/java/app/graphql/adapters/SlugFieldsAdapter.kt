/*
 * Reads and writes SlugFields, whose one required slug string is matched by a single decoded field
 * name. fromJson stops at the first selectName result other than 0, and toJson writes that one
 * entry.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderC
import unnamed.EncodedStringLookup

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object SlugFieldsAdapter : Adapter<SlugFields> {
  /**
   * The read key comes from EncodedStringLookup and the write key in toJson from StringDecoderC.
   * Both pass through decode, and a round trip needs them to yield the same name.
   */
  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = EncodedStringLookup.slugReadKey(11500),
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlugFields {
    var slug: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    // If no slug entry was matched, slug!! throws NullPointerException.
    return SlugFields(
      slug = slug!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlugFields,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = StringDecoderC.slugWriteKey(11500),
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
