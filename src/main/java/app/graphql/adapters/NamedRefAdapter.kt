/*
 * Decodes ScoreHolder by scanning for the name field, rewinding, and letting StringObjectAdapter
 * read the whole object again for link. toJson writes name and then has writeNamedLink append
 * link's fields through the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adaptador Apollo para objetos que exponen `name` y delegan el resto a [StringObjectAdapter].
 */
object NamedRefAdapter : Adapter<ScoreHolder> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreHolder {
    var name_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name throws IllegalStateException, and no link is read.
    val name = name_ ?: throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())
    // Rewinding is needed because the scan may already have moved past fields that
    // StringObjectAdapter reads.
    reader.rewind()
    val link = StringObjectAdapter.fromJson(reader, customScalarAdapters)
    return ScoreHolder(
      name = name,
      link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreHolder,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    StringObjectAdapter.writeNamedLink(writer, customScalarAdapters, value.link)
  }
}
