/*
 * Converts Wrapper2, whose only field is a required nested object read and written through
 * StringWithRefAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.EventStrings
import unnamed.StringDecoderD

object WrapperAdapter3 : Adapter<Wrapper2> {
  /**
   * The key comes from StringDecoderD.decode(11506) passed through FlagsFieldsAdapter.decode and
   * is computed once, when the object is initialised; toJson computes its key separately on every
   * call.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(StringDecoderD.decode(11506)),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper2 {
    var sceneInfo: StringWithRefValue? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      sceneInfo = StringWithRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    // Reads the marker field; the value is not used
    Wrapper2.`marker`
    // If the key was never seen, sceneInfo!! throws NullPointerException; the obj(true) used above
    // buffers the nested object for the inner adapter.
    return Wrapper2(
      sceneInfo = sceneInfo!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper2) {
    writer.name(FlagsFieldsAdapter.decode(EventStrings.lookup(11506)))
    StringWithRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.sceneInfo)
  }
}
