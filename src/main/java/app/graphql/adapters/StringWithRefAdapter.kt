/*
 * Reads and writes StringWithRefValue. The selectName loop captures the required name, then the
 * reader is rewound so that PairedValueAdapter can parse the same object into fragmentType.
 * writeValue writes name and then calls PairedValueAdapter.writePairedValue, which adds its fields
 * to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringWithRefAdapter : Adapter<StringWithRefValue> {
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode("")
  )

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringWithRefValue {
    var name: String? = null
    while (true) {
      when (reader.selectName(selectNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The check runs before the rewind, so a missing name raises IllegalStateException and
    // PairedValueAdapter is never reached.
    check(name != null) {
        FlagsFieldsAdapter.decode("").toString() }
    // The loop has already moved past the fields, so PairedValueAdapter needs the reader back at
    // the start of the object.
    reader.rewind()
    val paired = PairedValueAdapter.fromJson(reader, customScalarAdapters)
    return StringWithRefValue(
      name = name,
      fragmentType = paired
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringWithRefValue,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    PairedValueAdapter.writePairedValue(writer, customScalarAdapters, value.fragmentType)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringWithRefValue,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
