/*
 * Handles PairValue, an object with two optional nested objects: a detail read by
 * NamedDetailAdapter and a Container read by ContainerAdapter. Each field is decoded independently
 * and may be null, and toJson writes detail before container.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PairAdapter : Adapter<PairValue> {
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairValue {
    var detail: Item3? = null
    var container: Container? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // Detail uses obj(true), which buffers its object first, while the container at index 1 is
        // streamed through obj(); both are wrapped by nullable() so a JSON null is accepted.
        0 -> detail = NamedDetailAdapter.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)

        1 -> container = ContainerAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> return PairValue(
          detail = detail,
          container = container
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairValue) {
    writer.name(FlagsFieldsAdapter.decode(""))
    NamedDetailAdapter.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.detail)
    writer.name(FlagsFieldsAdapter.decode(""))
    ContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.container)
  }
}
