/*
 * Reads and writes Item, an object of eleven fields. Their order in fieldNames fixes both the
 * index each when branch matches and the order in which writeItem emits them. The first two fields
 * are required strings, the next five are nullable scalars, and the last four are nested objects
 * handled by other adapters wrapped with obj() and nullable(). fromJson gathers values into locals
 * and builds the Item after the loop ends. toJson forwards to writeItem, which RecordAdapter2 also
 * calls directly to append these fields to its own object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderA
import unnamed.StringDecoderB

object ItemAdapter : Adapter<Item> {
  @JvmField
  var state: Int = 4167
  /**
   * Each entry's position is the index selectName returns, so this list must stay aligned with the
   * when branches in fromJson and with the write order in writeItem.
   */
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(StringDecoderA.nameAt(11508)),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
      StringDecoder2.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
    var rootName: String? = null

    var typeName: String? = null

    var typeDName: String? = null

    var hasTerms: Boolean? = null

    var allowFile: Boolean? = null

    var allowHtml: Boolean? = null

    var typeColor: String? = null

    var field: ItemOwner? = null

    var field1: Holder? = null

    var field2: ConditionalFragment3? = null

    var field3: ItemExtra? = null

    // Fields may arrive in any order. Each match overwrites its local, so a repeated name keeps
    // its last value. Any result outside 0 to 10 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> rootName = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> typeDName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        3 -> hasTerms = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

        4 -> allowFile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

        5 -> allowHtml = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

        6 -> {
            typeColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            if (state <= 4166) {
                while (true) {
                    if (state + 169 == 99) {
                        break
                    }
                }
                while (true) {
                    state = (state * 1) * 1 xor 2146
                }
            }
        }

        // obj() makes NullableTextAdapter consume the nested object's braces itself. nullable()
        // lets a JSON null leave field as null.
        7 ->
            field = NullableTextAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)

        8 -> field1 = HolderAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)

        // obj(true) buffers the nested object, so the adapter inside can rewind over it.
        9 ->
            field2 = ConditionalFragmentAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)

        10 ->
            field3 = StringPairAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)

        else -> break
      }
    }

    // checkNotNull throws IllegalStateException when either required string never arrived, while
    // absent optional fields pass through as null.
    return Item(
      rootName = checkNotNull(rootName),
      typeName = checkNotNull(typeName),
      typeDName = typeDName,
      hasTerms = hasTerms,
      allowFile = allowFile,
      allowHtml = allowHtml,
      typeColor = typeColor,
      field = field,
      field1 = field1,
      field2 = field2,
      field3 = field3
    )
  }

  /**
   * Writes name and value pairs without opening an object, so callers such as obj() or
   * RecordAdapter2 supply the surrounding braces. Nullable scalars and objects still get their
   * name written, with a JSON null as the value when unset.
   */
  public fun writeItem(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Item,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.rootName)
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name(StringDecoder2.decode(StringDecoderB.nameAt(11508)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeDName)
    writer.name(StringDecoder2.decode(""))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasTerms)
    writer.name(StringDecoder2.decode(""))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.allowFile)
    writer.name(StringDecoder2.decode(""))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.allowHtml)
    writer.name(StringDecoder2.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeColor)
    writer.name(StringDecoder2.decode(""))
    NullableTextAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.field)
    writer.name(StringDecoder2.decode(""))
    HolderAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.field1)
    writer.name(StringDecoder2.decode(""))
    ConditionalFragmentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.field2)
    writer.name(StringDecoder2.decode(""))
    StringPairAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.field3)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Item,
  ) {
    writeItem(writer, customScalarAdapters, value)
  }
}
