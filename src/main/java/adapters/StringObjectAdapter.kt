/*
 * Builds a NamedNestedResult from one JSON object in two passes. A first scan extracts the
 * required string field. The reader is then rewound and StringAndAnyAdapter parses the same object
 * into the nested part. Serialization writes the name followed directly by the fields
 * StringAndAnyAdapter emits, so both values share one JSON object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.NestedData
import app.graphql.adapters.StringAndAnyAdapter
import operations.NamedNestedResult
import unnamed.StringDecoderA
import unnamed.StringDecoderB

object StringObjectAdapter : Adapter<NamedNestedResult> {
  /**
   * The field name here and the one in write come from separate decoder calls given the same
   * argument. Reading and writing agree only when both calls return the same text.
   */
  private val FIELD_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(
      StringDecoderA.decodeString(
        11484
      )
    )
  )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedNestedResult {
    var name: String? = null
    var nested: NestedData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent name throws IllegalStateException, so the nested pass runs only once name is
    // known.
    check(name != null) {SingleNullableStringAdapter.decodeString(
     ""
    )
    }

    // Without the rewind, StringAndAnyAdapter would start after the fields already consumed by the
    // first scan and miss them.
    reader.rewind()
    nested = StringAndAnyAdapter.fromJson(reader, customScalarAdapters)
    return NamedNestedResult(
      name = name,
      nested = nested
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedNestedResult) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedNestedResult) {
    writer.name(
      SingleNullableStringAdapter.decodeString(
        StringDecoderB.decodeString3(
          11484
        )
      )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // The nested fields follow name in the same object, mirroring the rewind-based read.
    StringAndAnyAdapter.toJson(writer, customScalarAdapters, value.nested)
  }
}
