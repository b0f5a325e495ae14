/*
 * Reads and writes StringFragment, the value held by AlertFieldsWrapper. fromJson takes a required
 * typename from the one listed field, then rewinds so StringPairAdapter can parse the whole object
 * into fragment. AlertFieldsWrapperAdapter wraps it with obj(true) so that rewind() has a buffered
 * object to go back to.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.StringPairAdapter

object StringFragmentAdapter : Adapter<AlertFields.StringFragment> {
  private val FIELD_NAMES: List<String> = listOf(ContainerAdapter.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.StringFragment {
    var typename: String? = null

    // Fields not in the list end the scan, and a repeated listed field leaves its last value.
    while (reader.selectName(FIELD_NAMES) == 0){
    typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without the typename no StringFragment is built; the exception ends parsing.
    if (typename == null) {
      throw IllegalStateException(ContainerAdapter.decodeString("").toString())
    }
    reader.rewind()
    return AlertFields.StringFragment(
         typename,
         StringPairAdapter.fromJson(reader, customScalarAdapters)
    )
  }
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AlertFields.StringFragment
  ) {
    writer.name(ContainerAdapter.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Adds the fragment's output to the same object after the typename.
    StringPairAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
