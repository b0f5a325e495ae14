/*
 * Reads and writes an OptionalWrapper as a JSON object with one field holding a nullable nested
 * object, which ConditionalNodeAdapter handles. Both directions build the same chain, obj(true)
 * then nullable, so reading and writing treat the nested value alike.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NestedWrapper
import operations.OptionalWrapper

object OptionalObjectAdapter : Adapter<OptionalWrapper> {
  private val FIELD_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(
      ""
    )
  )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalWrapper {
    var nestedWrapper: NestedWrapper? = null
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
            // obj(true) makes the object adapter buffer the nested object in memory before
            // ConditionalNodeAdapter reads it, so that adapter can rewind within it. nullable lets
            // a JSON null produce a null nestedWrapper.
            nestedWrapper = ConditionalNodeAdapter.obj(
                true
            ).nullable(
          ).fromJson(reader, customScalarAdapters)
        }

        else -> break@loop
      }
    }

    // If the field is absent, nestedWrapper stays null, which gives the same result as an explicit
    // JSON null.
    return OptionalWrapper(
      nestedWrapper = nestedWrapper
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper) {
    writer.name(
      SingleNullableStringAdapter.decodeString(
        ""
      )
    )
    ConditionalNodeAdapter.obj(
        true
      ).nullable().toJson(writer, customScalarAdapters, value.nestedWrapper)
  }
}
