package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adaptador Apollo para objetos con campo `name` cuyo resto se decodifica con [ItemRefAdapter].
 *
 * Lee primero `name` y rebobina el lector antes de decodificar el resto del objeto.
 */
object NamedDetailAdapter : Adapter<Item3> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item3 {
    var name_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val name = name_ ?: throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())
    reader.rewind()
    val body = ItemRefAdapter.fromJson(reader, customScalarAdapters)
    return Item3(name, body)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Item3,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    ItemRefAdapter.toJson(writer, customScalarAdapters, value.body)
  }
}
