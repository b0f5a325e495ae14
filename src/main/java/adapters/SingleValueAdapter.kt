/*
 * Reads and writes operations.Details2, an object with one required string, text, stored under the
 * single listed name. write emits that name and value into the object the caller already has open.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleValueAdapter : Adapter<operations.Details2> {
    private val RESPONSE_NAMES = listOf(
      SingleNullableStringAdapter.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.Details2 {
      var text: String? = null
      // The loop ends on any result except 0. If the name appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // text!! throws NullPointerException when the field was absent.
      return operations.Details2(
        text = text!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.Details2) {
      writer.name(SingleNullableStringAdapter.decodeString(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.Details2) {
      write(writer, customScalarAdapters, value)
    }
  }
