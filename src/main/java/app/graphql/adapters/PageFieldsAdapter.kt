/*
 * Reads and writes OptionalObjectFieldType with five fields: required title and url, an optional
 * nested link handled by SettingsAdapter, and optional subtitle and summary. fromJson fills locals
 * by the index selectName returns and builds the value once the scan ends. toJson writes the five
 * names and values in the same index order, each name passed through FlagsFieldsAdapter.decode.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderC
import unnamed.StringDecoderD
import unnamed.EncodedStringLookup

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object PageFieldsAdapter : Adapter<OptionalObjectFieldType> {
  /**
   * Each name's position is the index the when below branches on: 0 title, 1 url, 2 link, 3
   * subtitle, 4 summary.
   */
  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
    FlagsFieldsAdapter.decode(
              encoded = StringDecoderD.pageUrlReadKey(11500),
          ),
    FlagsFieldsAdapter.decode(
              encoded = StringDecoderD.pageLinkReadKey(11512),
          ),
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalObjectFieldType {
    var title: String? = null
    var url: String? = null
    var link: ItemLink? = null
    var subtitle: String? = null
    var summary: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) wraps SettingsAdapter so the nested object's braces are handled, and
        // nullable() turns a JSON null into a null link.
        2 -> link = SettingsAdapter.obj(false).nullable()
                .fromJson(reader, customScalarAdapters)
        3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing title or url throws NullPointerException at !!, while the other three stay null
    // when absent.
    return OptionalObjectFieldType(
      title = title!!,
      url = url!!,
      link = link,
      subtitle = subtitle,
      summary = summary,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalObjectFieldType,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    // This write key comes from a different call than the read key at index 1, so a round trip
    // needs both to decode to the same name. The same holds for the link key below.
    writer.name(FlagsFieldsAdapter.decode(
          encoded = EncodedStringLookup.pageUrlWriteKey(11500),
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = StringDecoderC.pageLinkWriteKey(11512),
      ))
    SettingsAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.link)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
  }
}
