/*
 * Reads and writes ObjectListModel, which holds one optional list of MultiFragment objects under a
 * single field name. The adapter chain is obj(true), then list(), then nullable(), so the whole
 * list may be null while each element is read as an object. writeValue builds the same chain,
 * keeping the shapes for reading and writing matched.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import model.MultiFragment
import operations.ObjectListModel

/** Parses [ObjectListModel] instances from JSON. */
public object ObjectListAdapter2 : Adapter<ObjectListModel> {
  private val responseNames = listOf(StringCodec.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectListModel {
    // Null when the field is absent or holds JSON null; an empty JSON array gives an empty list
    // instead.
    var multiFragments: List<MultiFragment>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // The true argument asks obj to buffer each element object before MultiFragmentAdapter2
        // reads it, which readers that call rewind rely on.
        0 -> multiFragments = MultiFragmentAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    return ObjectListModel(
        a = multiFragments
    )
  }

      fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectListModel,
  ) {
      writer.name(StringCodec.decode(""))
      // With nullable() outermost, a null a is written as JSON null and never reaches the list
      // adapter.
      MultiFragmentAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.a)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectListModel,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
