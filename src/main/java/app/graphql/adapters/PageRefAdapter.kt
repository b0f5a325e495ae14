/*
 * Reads a PageRef in two passes over one object: first its id string, then, after rewinding, the
 * whole object again through ContentAdapter to build the body. toJson writes id and lets
 * ContentAdapter append the body's fields to the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageRefAdapter : Adapter<PageRef> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageRef {
    var id_: String? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      id_ = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing id throws IllegalStateException before the body is read.
    val id = id_ ?: throw IllegalStateException(FlagsFieldsAdapter.decode(""))

    // Rewind so the body adapter reads the same object again
    reader.rewind()
    val body_ = ContentAdapter.fromJson(reader, customScalarAdapters)
    val body: PageBody = body_
    return PageRef(id = id, body = body)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageRef) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    val body = value.body
    ContentAdapter.toJson(writer, customScalarAdapters, body)
  }
}
