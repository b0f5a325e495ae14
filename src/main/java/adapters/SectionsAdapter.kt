/*
 * Wraps one optional Section in a Sections object. fromJson reads the single listed field through
 * ContentItemAdapter, and writeValue writes it back under one name, so a missing field and a null
 * field both end as a null section.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Section
import operations.Sections

object SectionsAdapter : Adapter<Sections> {
  private val RESPONSE_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {

    var section: Section? = null
    // Names other than the listed one end the loop; a repeated listed name overwrites section.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) gives ContentItemAdapter a buffered object adapter, and nullable() lets a JSON
        // null produce a null Section.
        0 -> section = ContentItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }


    return Sections(section)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {

  writeValue(writer, customScalarAdapters, value)
}

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    ""
            )
            )
    // A null section is written as JSON null through the nullable wrapper.
    ContentItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
  }
}
