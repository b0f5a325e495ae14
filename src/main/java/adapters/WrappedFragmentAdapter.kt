/*
 * Reads and writes model.UnionAdapter: a required name plus a ListHolder that ListHolderAdapter
 * reads from the same object. Unlike the conditional adapters, the holder is read after the rewind
 * with no type test. write emits the name and then hands holder to ListHolderAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ListHolder
import app.graphql.adapters.ListHolderAdapter
import unnamed.BatchKeys

object WrappedFragmentAdapter : Adapter<model.UnionAdapter> {
    private val RESPONSE_NAMES = listOf(
      SingleNullableStringAdapter.decodeString(BatchKeys.encodedName(11484))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): model.UnionAdapter {
      var name: String? = null
      var holder: ListHolder? = null
      // Any result other than 0 ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent name throws IllegalStateException before the holder is read.
      check(name != null) { SingleNullableStringAdapter.decodeString("") }
      // The rewind lets ListHolderAdapter start from the object's first field.
      reader.rewind()
      holder = ListHolderAdapter.fromJson(reader, customScalarAdapters)
      return model.UnionAdapter(
        name = name,
        holder = holder
      )
    }

    /**
     * No object is opened or closed here, so the caller owns the enclosing object; toJson only
     * delegates to this method.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: model.UnionAdapter) {
      writer.name(BatchKeys.encodedField(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      ListHolderAdapter.toJson(writer, customScalarAdapters, value.holder)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: model.UnionAdapter) {
      write(writer, customScalarAdapters, value)
    }
  }
