/*
 * Reads and writes AlertFieldsWrapper, an object with one listed field that holds a
 * StringFragment. That field's adapter is wrapped with obj(true) because StringFragmentAdapter
 * rewinds the object to read it a second time, which needs a buffered reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlertFieldsWrapperAdapter : Adapter<AlertFields.AlertFieldsWrapper> {
  private val FIELD_NAMES: List<String> = listOf(ContainerAdapter.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.AlertFieldsWrapper {
    var stringFragment: AlertFields.StringFragment? = null

    while (true) {
      // Index 0 is the only listed name, and a repeated field overwrites the earlier value. Any
      // other result returns what has been read so far, with stringFragment left null if the field
      // never came.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> stringFragment = StringFragmentAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> return AlertFields.AlertFieldsWrapper(
                stringFragment
            )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AlertFields.AlertFieldsWrapper
  ) {
    writer.name(ContainerAdapter.decodeString(""))
    StringFragmentAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.stringFragment)
  }
}
