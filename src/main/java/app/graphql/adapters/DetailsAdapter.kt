/*
 * Maps an OptionalFragment to and from a JSON object of six fields: two required strings, one
 * nullable string and three nullable nested objects read by IntStringPairAdapter,
 * OptionalObjectAdapter and ItemsPageAdapter. fromJson loops over the names the reader yields and
 * stores each into a local by its FIELD_NAMES index. It builds the result once the loop ends.
 * toJson writes the six fields in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object DetailsAdapter: Adapter<OptionalFragment> {
  /**
   * Index in this list equals the when branch in fromJson, so reordering entries here means
   * reordering the branches too.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(StringDecoderC.detailsSecondKey(11500)),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(StringDecoderC.detailsFourthField(11515)),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode("")
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OptionalFragment {
    var primaryText: String? = null
    var secondaryText: String? = null
    var tertiaryText: String? = null
    var intStringData: IntStringData? = null
    var optionalObject: OptionalObjectData? = null
    var itemsPage: ItemsPage? = null

    // Fields may arrive in any order, and each selectName result picks the slot to fill. Any
    // result outside 0 to 5 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> primaryText = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> secondaryText = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tertiaryText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> intStringData = IntStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Only this nested adapter uses obj(true), Apollo's buffered form, which lets the inner
        // adapter read its object more than once.
        4 -> optionalObject = OptionalObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> itemsPage = ItemsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the first two strings are forced with !!, so a reply missing either one throws here.
    // The other four stay null when absent.
    return OptionalFragment(primaryText!!, secondaryText!!, tertiaryText, intStringData, optionalObject, itemsPage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OptionalFragment
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.primaryText)
    writer.name(FlagsFieldsAdapter.decode(StringDecoderB.detailsSecondField(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.secondaryText)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryText)
    writer.name(FlagsFieldsAdapter.decode(StringDecoderC.detailsFourthKey(11515)))
    IntStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.intStringData)
    writer.name(FlagsFieldsAdapter.decode(""))
    OptionalObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.optionalObject)
    writer.name(FlagsFieldsAdapter.decode(""))
    ItemsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemsPage)
  }
}
