/*
 * Maps IntStringBoolData to and from a JSON object with three optional fields: a number, a string
 * and a boolean. fromJson walks the object with selectName and hands each known name to the
 * matching nullable adapter. toJson delegates to writeTo, which writes the three name-value pairs
 * in a fixed order without opening or closing the object itself.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.StringDecoderD

object IntStringBoolAdapter : Adapter<IntStringBoolData> {
    /**
     * fromJson reads index 0 as Int, 1 as String and 2 as Boolean, so reordering this list changes
     * which adapter reads which field.
     */
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(StringDecoderD.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11500)),
        j7.EVV(""),
        j7.EVV(""),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): IntStringBoolData {
      var number : Int? = null
      var text : String? = null
      var flag : Boolean? = null
      // A field that never appears keeps its null starting value; an object with only the string
      // field yields IntStringBoolData(null, text, null).
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> flag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked with !!, so even an empty object decodes, with all three properties
      // null.
      return IntStringBoolData(number, text, flag)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IntStringBoolData
    ) {
        // Each name is paired with the nullable adapter for its property, so a null property is
        // still written as its name followed by a JSON null.
        writer.name(j7.EVV(BatchKeys.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(11500)))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(j7.EVV(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IntStringBoolData,
    ) = writeTo(writer, customScalarAdapters, value)
}
