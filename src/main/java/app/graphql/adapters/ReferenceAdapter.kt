/*
 * Converts ObjectWrapperData to and from a three-field JSON object: two required strings and an
 * optional nested meta handled by NamedOptionalAdapter. fromJson collects fields by their position
 * in fieldNames and checks the required ones at the end. toJson forwards to writeReference, which
 * writes name and value pairs in list order. The names come from several lookup helpers, so
 * reading and writing use the same names only if those helpers return matching keys for the same
 * number.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object ReferenceAdapter : Adapter<ObjectWrapperData> {
  /**
   * Index 0 fills first, 1 fills second and 2 fills meta, matching the when branches below.
   */
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(StringDecoderB.keyAt(11500)),
      StringDecoder2.decode(""),
      StringDecoder2.decode(StringDecoderA.keyAt(11506)),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectWrapperData {
    var first: String? = null

    var second: String? = null

    var meta: ReferenceMeta? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> second = StringAdapter.fromJson(reader, customScalarAdapters)

        // obj(true) buffers the nested object so its adapter can rewind, and nullable() maps a
        // JSON null to a null meta.
        2 ->
            meta = NamedOptionalAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)

        else -> break
      }
    }

    // checkNotNull raises IllegalStateException if first or second was absent; meta may stay null.
    return ObjectWrapperData(
      first = checkNotNull(first),
      second = checkNotNull(second),
      meta = meta
    )
  }

  /**
   * Writes into an object the caller has already opened, and emits the meta name even when meta is
   * null.
   */
  public fun writeReference(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ObjectWrapperData) {
    writer.name(StringDecoder2.decode(StringDecoderC.keyAt(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
    writer.name(StringDecoder2.decode(EncodedStringLookup.keyAt(11506)))
    NamedOptionalAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.meta)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectWrapperData,
  ) {
    writeReference(writer, customScalarAdapters, value)
  }
}
