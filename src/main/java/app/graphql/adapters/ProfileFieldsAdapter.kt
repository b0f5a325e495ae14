/*
 * Reads and writes ProfileFields: a required name string, an optional agent object through
 * KeyAdapter and a required wrapper object through StringWrapperAdapter2. Fields are matched by
 * the index selectName returns and written back in the same order. The first name's read and write
 * keys come from StringDecoderC before passing through FlagsFieldsAdapter.decode.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderC

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object ProfileFieldsAdapter : Adapter<ProfileFields> {
  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = StringDecoderC.profileNameReadKey(11508),
          ),
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
    var name: String? = null
    var agent: Key2? = null
    var wrapper: StringAndOptional? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps KeyAdapter in the buffered form of the object wrapper, and nullable()
        // maps a JSON null to a null agent.
        1 -> agent = KeyAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        // Unlike agent, wrapper has no nullable() layer, so an object is expected here, and its
        // absence fails at wrapper!! below.
        2 -> wrapper = StringWrapperAdapter2.obj(true)
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name and wrapper must both have been read; either one missing throws NullPointerException.
    return ProfileFields(
      name = name!!,
      agent = agent,
      wrapper = wrapper!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileFields,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = StringDecoderC.profileNameWriteKey(11508),
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    KeyAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.agent)
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    StringWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.wrapper)
  }
}
