/*
 * Reads and writes an AlertFields value as one JSON object with five listed fields, matching each
 * name's position in FIELD_NAMES to a constructor argument. fromJson hands each field to a nested
 * adapter, and toJson writes the same five fields in the same order through the same adapters.
 * FragmentWrapperAdapter and ItemFragmentAdapter call rewind(), so they are wrapped with obj(true)
 * to get a buffered object they can read twice. The wrapper and container adapters read their
 * object once and use obj() or obj(false).
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderD

object AlertFieldsAdapter : Adapter<AlertFields> {
  /**
   * Position in this list is the index selectName returns, so entry 0 feeds profile, 1 item, 2
   * typename, 3 wrapper and 4 container; reordering the list reassigns the fields.
   */
  private val FIELD_NAMES: List<String> = listOf(ContainerAdapter.decodeString(EncodedStringLookup.lookup(3571)),
                                         ContainerAdapter.decodeString(EncodedStringLookup.resolve(3572)),
                                         ContainerAdapter.decodeString(""),
                                         ContainerAdapter.decodeString(StringDecoderD.valueAt(3574)),
                                         ContainerAdapter.decodeString(""))

  /**
   * Any field that is not seen stays null, and a field that appears twice keeps its last value.
   * The loop builds the result as soon as selectName returns anything other than 0 to 4.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
    var profile: AlertFields.FragmentWrapper? = null
    var item: AlertFields.ItemFragment? = null
    var typename: String? = null
    var wrapper: AlertFields.AlertFieldsWrapper? = null
    var container: AlertFields.ContainerFragment? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> profile = FragmentWrapperAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> item = ItemFragmentAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> typename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> wrapper = AlertFieldsWrapperAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> container = ContainerAdapter.obj(false).nullable()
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
    // Every name is written even when its value is null, because the nullable() wrappers emit a
    // JSON null instead of skipping the field.
    writer.name(ContainerAdapter.decodeString(StringDecoderB.stringAt(3571)))
    FragmentWrapperAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.profile)
    writer.name(ContainerAdapter.decodeString(StringDecoderA.decodeAt(3572)))
    ItemFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    writer.name(ContainerAdapter.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(ContainerAdapter.decodeString(EncodedStringLookup.entryAt(3574)))
    AlertFieldsWrapperAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.wrapper)
    writer.name(ContainerAdapter.decodeString(""))
    ContainerAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.container)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) =
      toJson(writer, customScalarAdapters, value)
}
