/*
 * Converts ItemData4 objects, which carry a typename plus two optional inline fragments, header
 * and enumObject. Reading takes three passes over one JSON object: a scan for the typename, then
 * one rewound pass per fragment, each gated by its own possibleTypes check. Writing emits the
 * typename and appends each fragment's fields only when that fragment is non-null, in the order
 * typename, header, enumObject.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ItemData4
import unnamed.StringDecoderA
import unnamed.StringDecoderB

object ItemWithDetailsAdapter : Adapter<ItemData4> {
  private val RESPONSE_NAMES: List<String> = listOf(
          SingleNullableStringAdapter.decodeString(
                  StringDecoderA.itemFieldName(
                          11484
                  )
          )
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData4 {

    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    checkNotNull(__typename) { SingleNullableStringAdapter.decodeString("") }

    // Each fragment pass needs its own rewind because the previous pass has already moved the
    // reader past the fields it read.
    reader.rewind()
    // When the typename matches, PairAdapter2 parses header from the whole object; otherwise
    // header is null.
    val header = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) { PairAdapter2.fromJson(reader, customScalarAdapters) } else { null }

    reader.rewind()
    // This check is independent of the header check, so one object can yield both fragments, one
    // of them, or neither.
    val enumObject = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) { EnumOptionalObjectAdapter.fromJson(reader, customScalarAdapters) } else { null }


    return ItemData4(__typename, header, enumObject)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData4) {

    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData4) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    StringDecoderB.optionalFieldName(
                            11484
                    )
            )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Null fragments are skipped entirely, matching the null that fromJson returns for a
    // non-matching typename.
    if (value.header != null) { PairAdapter2.toJson(writer, customScalarAdapters, value.header) }
    if (value.enumObject != null) { EnumOptionalObjectAdapter.toJson(writer, customScalarAdapters, value.enumObject) }
  }
}
