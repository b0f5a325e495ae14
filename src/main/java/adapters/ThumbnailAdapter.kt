/*
 * Converts a ParentRef, made of a required typename and an optional Image, to and from JSON.
 * fromJson reads both listed fields in one pass, and writeValue writes them back in the same
 * order, typename first, with the image handled by a buffered, nullable ImageAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Image
import operations.ParentRef

object ThumbnailAdapter : Adapter<ParentRef> {
  /**
   * Position 0 is the typename field and position 1 the image field, matching the branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(""),
    SingleNullableStringAdapter.decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentRef {

    var __typename: String? = null
    var image: Image? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null image yields a null Image; the typename has no effect on whether the image
        // is read.
        1 -> image = ImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without the typename field throws a NullPointerException at the !!, while a
    // missing image is allowed.
    return ParentRef(__typename!!, image)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentRef) {

    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentRef) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    ""
            )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    ""
            )
    )
    ImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
  }
}
