/*
 * Maps an object with three listed fields to operations.FragmentOne. primary and secondary are
 * required strings, and extra is an optional nested object read through OptionalStringAdapter.
 * Unlike the typed adapters it never rewinds: fields are taken in whatever order selectName
 * reports their index. write emits the same three names in list order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object PageInfoAdapter : Adapter<operations.FragmentOne> {
    /**
     * The order matters: index 0 fills primary, 1 fills secondary and 2 fills extra.
     */
    private val RESPONSE_NAMES = listOf(
      SingleNullableStringAdapter.decodeString(StringDecoderB.encodedToken(11484)),
      SingleNullableStringAdapter.decodeString(""),
      SingleNullableStringAdapter.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.FragmentOne {
      var primary: String? = null
      var secondary: String? = null
      var extra: model.StringValue? = null
      // The loop stops once selectName returns anything other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primary = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondary = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads extra as a JSON object, and nullable() lets an explicit JSON null leave it
          // null.
          2 -> extra = OptionalStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators throw NullPointerException if primary or secondary was never seen; a
      // missing extra is allowed.
      return operations.FragmentOne(
        primary = primary!!,
        secondary = secondary!!,
        extra = extra
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.FragmentOne) {
      writer.name(StringDecoderC.encodedValue(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name(SingleNullableStringAdapter.decodeString(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.secondary)
      writer.name(SingleNullableStringAdapter.decodeString(""))
      // A null extra is written as JSON null rather than omitted.
      OptionalStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.FragmentOne) {
      write(writer, customScalarAdapters, value)
    }
  }
