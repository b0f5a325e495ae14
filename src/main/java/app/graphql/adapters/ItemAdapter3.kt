/*
 * Converts ConditionalFragment2 to and from JSON; it carries a __typename, an optional title and a
 * required nested ItemRef2 object. fromJson collects the three values in any key order, and toJson
 * emits them in list order, with __typename first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ItemAdapter3 : Adapter<ConditionalFragment2> {
  /**
   * Positions in this list decide routing: 0 is __typename, 1 is title and 2 is the nested object
   * read by StringWithFragmentAdapter.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragment2 {
    var __typename: String? = null
    var title: String? = null
    var moderation: ItemRef2? = null
    while (true) {
      val index = reader.selectName(FIELD_NAMES)
      if (index == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else if (index == 1) {
        title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      } else if (index == 2) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and with no
        // nullable() wrapper the field is treated as non-null.
        moderation = StringWithFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }
    // Reads the marker field; the value is not used
    ConditionalFragment2.`marker`
    // __typename and the nested object must both have appeared, or the !! throws
    // NullPointerException; title may be null.
    return ConditionalFragment2(
      __typename = __typename!!,
      title = title,
      ref = moderation!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment2) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(FlagsFieldsAdapter.decode(""))
    StringWithFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.ref)
  }
}
