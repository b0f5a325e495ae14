/*
 * Converts a VideoFragment to and from a JSON object with one required string, two nullable
 * strings, a nullable list of nullable ScalarFlagAdapter objects, and a nullable object read by
 * SingleObjectAdapter. Reading matches names against FIELD_NAMES and fills locals until selectName
 * yields no listed index. Writing emits the same five fields in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object ItemAdapter2: Adapter<VideoFragment> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(StringDecoderA.videoFirstField(11500)),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(StringDecoderB.videoWrapperField(11512))
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VideoFragment {
    var primaryText: String? = null
    var secondaryText: String? = null
    var tertiaryText: String? = null
    var flags: List<ScalarFlagData?>? = null
    var wrapper: Wrapper? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> primaryText = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> secondaryText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tertiaryText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain is built from the inside out: each element is an object that may be
        // null, the elements form a list, and the whole list may itself be null.
        3 -> flags = ScalarFlagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        4 -> wrapper = SingleObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only primaryText is required. If the input has no matching field, the !! throws instead of
    // building a partial fragment.
    return VideoFragment(primaryText!!, secondaryText, tertiaryText, flags, wrapper)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoFragment
  ) {
    writer.name(FlagsFieldsAdapter.decode(StringDecoderC.videoFirstKey(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.primaryText)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryText)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryText)
    writer.name(FlagsFieldsAdapter.decode(""))
    // Writes with the same adapter chain as the read, so a null list and null elements both come
    // out as JSON null.
    ScalarFlagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.flags)
    writer.name(FlagsFieldsAdapter.decode(EncodedStringLookup.videoWrapperKey(11512)))
    SingleObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wrapper)
  }
}
