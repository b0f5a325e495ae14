/*
 * The record is the only part of ReferenceMeta that can be missing. On input it is null whenever
 * the type check fails. On output a null record writes nothing beyond the name, so both directions
 * agree on which fields appear.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Adaptador Apollo para objetos con campo `name` y un fragmento opcional.
 *
 * Lee primero `name`, rebobina el lector y decodifica el fragmento con [FragmentedRecordAdapter]
 * solo si `name` coincide con alguno de los tipos posibles.
 */
object NamedOptionalAdapter : Adapter<ReferenceMeta> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferenceMeta {
    var name_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The absent-name case fails here with IllegalStateException, so the type check below always
    // receives a value.
    val name = name_ ?: throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())
    reader.rewind()
    // possibleTypes builds an expression from five type names. evaluate receives the operation
    // variables and name, and a true result selects the fragment branch.
    val record = if (possibleTypes(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode("")).evaluate(customScalarAdapters.variables(), name)) {
      FragmentedRecordAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return ReferenceMeta(name, record)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReferenceMeta,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    // Skipping a null record mirrors fromJson, which produced null when the type did not match.
    if (value.record != null) {
      FragmentedRecordAdapter.toJson(writer, customScalarAdapters, value.record)
    }
  }
}
