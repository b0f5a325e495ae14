/*
 * Reads and writes Wrapper, whose one field holds a nested Inner object or null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Inner
import operations.Wrapper

object WrapperAdapter : Adapter<Wrapper> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper {
      var inner: Inner? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) has NameAndObjectAdapter read the whole nested object in buffered form,
              // and nullable() maps a JSON null to null; if the field is absent, inner stays null.
              0 -> inner = NameAndObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

      return Wrapper(
    inner = inner
)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper) {
      writer.name(decodeString(""))
      // The nested object is written through the same wrapping, or a JSON null when inner is null.
      NameAndObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inner)
  }
}
