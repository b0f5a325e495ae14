/*
 * Parses and writes a FragmentX made of a required string label and a nullable nested object read
 * by AlertDataAdapter. Both directions go field by field, with the label first and the nested
 * object second.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.AlertData2
import operations.FragmentX
import unnamed.StringDecoderB

internal object ListItemAdapter : Adapter<FragmentX> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString(StringDecoderB.listItemLabelField(11484)),

    StringDecoder3.decodeString("")
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentX {
    var label: String? = null
    var fragment: AlertData2? = null
    while (true) {
      // Index 0 is the label and index 1 the nested object, following the order of NAMES.
      when (reader.selectName(NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that its own adapter can rewind inside it, and
        // nullable() accepts a JSON null there.
        1 -> fragment =
            AlertDataAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // label!! throws NullPointerException when the label field never appeared.
    return FragmentX(
      label = label!!,
      fragment = fragment
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentX,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderB.listItemLabelKey(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(StringDecoder3.decodeString(""))
    // The nested value is written even when it is null, as an explicit JSON null.
    AlertDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.fragment)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentX,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
