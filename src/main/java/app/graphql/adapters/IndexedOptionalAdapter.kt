/*
 * fromJson collects the two fields in any order by their position in FIELD_NAMES and then builds
 * IndexedOptional. toJson writes them back index first, followed by the nested record or null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adaptador Apollo para registros con índice entero y objeto opcional anidado.
 *
 * El objeto anidado se decodifica con [RecordAdapter].
 */
object IndexedOptionalAdapter : Adapter<IndexedOptional> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndexedOptional {
    var index_: Int? = null
    var record_: RecordData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> index_ = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() handles the braces of the nested object, and nullable() turns JSON null into a
        // null record. So record_ stays null both when the field is null and when it is absent.
        1 -> record_ = RecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The index is required. If it never appeared, !! throws NullPointerException before any
    // IndexedOptional is built.
    val index = index_!!
    return IndexedOptional(
      index = index,
      record = record_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IndexedOptional,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.index)

    writer.name(FlagsFieldsAdapter.decode(""))
    // A fresh obj().nullable() wrapper is built on every call, matching the one used in fromJson,
    // so a null record is written as JSON null.
    RecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.record)

  }
}
