package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderD

object AlertFieldsAdapter : Adapter<AlertFields> {
  private val FIELD_NAMES: List<String> = listOf(ContainerAdapter.decodeString(EncodedStringLookup.lookup(3571)),
                                         ContainerAdapter.decodeString(EncodedStringLookup.resolve(3572)),
                                         ContainerAdapter.decodeString(""),
                                         ContainerAdapter.decodeString(StringDecoderD.valueAt(3574)),
                                         ContainerAdapter.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
    var profile: AlertFields.FragmentWrapper? = null
    var item: AlertFields.ItemFragment? = null
    var typename: String? = null
    var wrapper: AlertFields.AlertFieldsWrapper? = null
    var container: AlertFields.ContainerFragment? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> profile = Adapters._nullable(Adapters._obj(FragmentWrapperAdapter, true))
            .fromJson(reader, customScalarAdapters)
        1 -> item = Adapters._nullable(Adapters._obj(ItemFragmentAdapter, true))
            .fromJson(reader, customScalarAdapters)
        2 -> typename = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> wrapper = Adapters._nullable(Adapters._obj(AlertFieldsWrapperAdapter))
            .fromJson(reader, customScalarAdapters)
        4 -> container = Adapters._nullable(Adapters._obj(ContainerAdapter,false))
            .fromJson(reader, customScalarAdapters)
        else -> return AlertFields(
                profile,
                item,
                typename,
                wrapper,
                container
            )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertFields
  ) {
    writer.name(ContainerAdapter.decodeString(StringDecoderB.stringAt(3571)))
    Adapters._nullable(Adapters._obj(FragmentWrapperAdapter, true))
        .toJson(writer, customScalarAdapters, value.profile)
    writer.name(ContainerAdapter.decodeString(StringDecoderA.decodeAt(3572)))
    Adapters._nullable(Adapters._obj(ItemFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.item)
    writer.name(ContainerAdapter.decodeString(""))
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(ContainerAdapter.decodeString(EncodedStringLookup.entryAt(3574)))
    Adapters._nullable(Adapters._obj(AlertFieldsWrapperAdapter))
        .toJson(writer, customScalarAdapters, value.wrapper)
    writer.name(ContainerAdapter.decodeString(""))
    Adapters._nullable(Adapters._obj(ContainerAdapter))
        .toJson(writer, customScalarAdapters, value.container)
  }
}
