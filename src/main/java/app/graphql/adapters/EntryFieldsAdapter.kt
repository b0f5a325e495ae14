/*
 * Converts EntryFields to and from JSON object entries. fromJson scans for the id, then rewinds
 * and gives the same reader to StringDecoder for the fragment. toJson writes the named id, then
 * whatever StringDecoder.toJson emits for the fragment, which gets no name here. Field names come
 * from FlagsFieldsAdapter.decode, so the first use also builds that object's shared key table.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object EntryFieldsAdapter : Adapter<EntryFields> {
  /**
   * Index 0 is the only index fromJson accepts, and it must match the single when branch below.
   */
  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntryFields {
    var id: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Any result other than index 0 ends the scan, and the rewind below still gives the
          // fragment the whole object.
          break@loop
        }
      }
    }
    // A missing id fails here with IllegalStateException rather than producing an EntryFields
    // without one.
    if (id == null) throw IllegalStateException(FlagsFieldsAdapter.decode(
              encoded = "",
          ).toString())
    // the fragment is read again from the start of the object
    reader.rewind()
    val fragment = StringDecoder.fromJson(reader, customScalarAdapters)
    return EntryFields(
      id = id,
      fragment = fragment,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryFields,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    StringDecoder.toJson(writer, customScalarAdapters, value.fragment)
  }
}
