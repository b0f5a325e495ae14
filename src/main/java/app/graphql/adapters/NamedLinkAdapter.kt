/*
 * Decodes ObjectValue in two passes over one object. It first scans for the single field in
 * FIELD_NAMES, then rewinds and hands the whole object to TokenAdapter for the token. toJson
 * writes the name and lets TokenAdapter.writeValue add the remaining fields through the same
 * writer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adaptador Apollo para objetos con `name` y un sub-objeto leído con [TokenAdapter].
 */
object NamedLinkAdapter : Adapter<ObjectValue> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectValue {
    var name_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name throws IllegalStateException before any rewind happens.
    val name = name_ ?: throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())
    // Without rewinding, TokenAdapter would start after the fields the scan already consumed.
    reader.rewind()
    val token = TokenAdapter.fromJson(reader, customScalarAdapters)
    return ObjectValue(name, token)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectValue,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    TokenAdapter.writeValue(writer, customScalarAdapters, value.token)
  }
}
