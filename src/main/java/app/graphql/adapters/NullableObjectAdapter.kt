/*
 * Maps ItemCount to a JSON object with one optional nested field. fromJson reads that field
 * through NameCountAdapter wrapped in obj().nullable(), and writeValue writes the same field back.
 * Nothing here is required, so an object without the field yields an ItemCount whose nameCount is
 * null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.BatchKeys
import unnamed.StringDecoderA

object NullableObjectAdapter : Adapter<ItemCount> {
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(StringDecoderA.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(11513))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemCount {
    var value: NameCount? = null
    while (true) {
      when (reader.selectName(selectNames)) {
        // The nullable wrapper turns a JSON null into a null nameCount instead of failing, and
        // obj() makes NameCountAdapter read a nested object.
        0 -> value = NameCountAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ItemCount(
      nameCount = value
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemCount,
  ) {
    writer.name(FlagsFieldsAdapter.decode(BatchKeys.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(11513)))
    // The same obj().nullable() wrapper as in fromJson, so a null nameCount is written as JSON
    // null.
    NameCountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nameCount)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemCount,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
