/*
 * Handles StringWithOptionalRefValue: a required string name plus an optional nested object
 * decoded by FragmentHolderAdapter. fromJson fills both in one selectName pass and never rewinds
 * the outer object. writeValue writes the two fields back in the order of selectNames.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EventStrings
import unnamed.StringDecoderD

object StringWithOptionalRefAdapter : Adapter<StringWithOptionalRefValue> {
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(StringDecoderD.`_ۭ۠۠ۂ_ۃ_`(11506))
  )

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringWithOptionalRefValue {
    var name: String? = null
    var _fragmentHolder: FragmentHolder? = null
    while (true) {
      when (reader.selectName(selectNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so FragmentHolderAdapter can rewind within it, and
        // nullable() maps a JSON null to a null fragmentHolder.
        1 -> _fragmentHolder =
            FragmentHolderAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only name is enforced, through !!, which throws NullPointerException if the field never
    // appeared; fragmentHolder simply stays null in that case.
    return StringWithOptionalRefValue(
      name = name!!,
      fragmentHolder = _fragmentHolder
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringWithOptionalRefValue,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(FlagsFieldsAdapter.decode(EventStrings.`ۆۉۇ۠ۺۜۤ`(11506)))
    // The write side uses the same obj(true).nullable() wrapper as the read side, so a null
    // fragmentHolder is written as JSON null.
    FragmentHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fragmentHolder)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringWithOptionalRefValue,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
