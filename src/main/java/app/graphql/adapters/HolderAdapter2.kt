/*
 * Maps Holder2's single optional title object, handing its contents to PageRefAdapter in both
 * directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HolderAdapter2 : Adapter<Holder2> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Holder2 {
    var title: PageRef? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      // obj(true) buffers the nested object so that PageRefAdapter's rewind can read it twice.
      // nullable() turns a JSON null into a null title without calling PageRefAdapter, and if the
      // key repeats, the last value wins.
      title = PageRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return Holder2(title = title)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Holder2) {
    writer.name(FlagsFieldsAdapter.decode(""))
    PageRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
  }
}
