package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderC
import unnamed.StringDecoderD
import unnamed.EncodedStringLookup

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object PageFieldsAdapter : Adapter<OptionalObjectFieldType> {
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
        0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> link = Adapters._nullable(Adapters._obj(
                    SettingsAdapter,
                    false
                  ))
                .fromJson(reader, customScalarAdapters)
        3 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = EncodedStringLookup.pageUrlWriteKey(11500),
      ))
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = StringDecoderC.pageLinkWriteKey(11512),
      ))
    Adapters._nullable(Adapters._obj(
          SettingsAdapter,
          false
        ))
            .toJson(writer, customScalarAdapters, value.link)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
  }
}
