/*
 * Reads and writes ScalarFlagData, which pairs an ObjectTypes6 enum value with a required boolean.
 * The enum arrives as a string through ReadStringHelper.readString and is turned into an
 * ObjectTypes6 with safeValueOf. writeTo reverses this by writing the enum's rawValue. Both fields
 * are required, so decoding fails when either one is absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.ObjectTypes6
import adapters.ReadStringHelper
import unnamed.BatchKeys

object ScalarFlagAdapter : Adapter<ScalarFlagData> {
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(""),
        j7.EVV(""),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScalarFlagData {
      // Both slots start null and are filled only when their name is selected, which is why the
      // return needs !!.
      var type : ObjectTypes6? = null
      var flag : Boolean? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> {
              // The string is fetched through ReadStringHelper with extra arguments rather than
              // through StringAdapter, and it becomes an enum only in the next step.
              val rawValue = ReadStringHelper.readString(reader, j7.EVV(BatchKeys.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11496)), customScalarAdapters, j7.EVV(""))
              type = ObjectTypes6.safeValueOf(rawValue)
            }
            1 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type or flag field makes !! throw a NullPointerException instead of returning
      // partial data.
      return ScalarFlagData(type!!, flag!!)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScalarFlagData
    ) {
        writer.name(j7.EVV(""))
        // The enum is written by its raw value
        writer.value(value.type.rawValue)
        writer.name(j7.EVV(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScalarFlagData,
    ) = writeTo(writer, customScalarAdapters, value)
}
