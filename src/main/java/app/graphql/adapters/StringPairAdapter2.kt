/*
 * Converts ItemExtra to and from a JSON object with two required string fields, name and label.
 * Both are read by their index in selectNames and written back in that same order. There is no
 * rewind or fragment step, so all reading happens in the single selectName loop.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter2 : Adapter<ItemExtra> {
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemExtra {
    var name: String? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(selectNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values use !!, so an object that lacks either field throws NullPointerException. If a
    // field appears twice, the later value wins because each branch overwrites its variable.
    return ItemExtra(
      name = name!!,
      label = label!!
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemExtra,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemExtra,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
