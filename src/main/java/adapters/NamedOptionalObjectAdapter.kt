/*
 * Reads and writes a StringObject from GraphQL JSON as a required string plus an optional
 * Container. The Container is delegated to ContainerAdapter2, wrapped to accept null. After the
 * Container is read, fromJson consults the stepCounter field. Because the adapter is a singleton
 * object, that field's value is shared by every call.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Container
import operations.StringObject

object NamedOptionalObjectAdapter : Adapter<StringObject> {
    /**
     * Starts at 6292, one above the 6291 threshold checked in fromJson, so with this value the
     * block after reading the Container is skipped.
     */
    @JvmField var stepCounter = 6292;
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""), StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.StringObject {
    // Index 0 of FIELD_NAMES fills bValue, which becomes the first constructor argument despite
    // its letter.
    var bValue: String? = null
    var aValue: operations.Container? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> bValue = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          aValue = ContainerAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // State machine that only runs once stepCounter drops below its initial value
          if (stepCounter <= 6291) {
            var state = stepCounter
            while (true) {
              state = stepCounter
              val shifted = state + 39
              val next: Int
              if (shifted != 49) {
                if (shifted == 69) {
                  break
                }
                if (shifted == 136) {
                  while (true) {
                    stepCounter = ((stepCounter * 114) shr 68) % 14
                  }
                }
                if (shifted != 320) {
                  continue
                }
                next = state shr 89
              } else {
                next = stepCounter shr 80
              }
              stepCounter = next
              break
            }
            while (true) {
              stepCounter = ((stepCounter xor 0x4c6) % 20) + state
              stepCounter = stepCounter shr 80
            }
          }
        }
        else -> break
      }
    }
    // Throws if the string field is absent or null; the Container may be missing and then stays
    // null.
    return operations.StringObject(bValue!!
 ,aValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.StringObject,
  ) {
    // Names are written in FIELD_NAMES order, so the output field order matches the indices
    // fromJson expects.
    writer.name(StringCipher.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(StringCipher.decrypt(""))
    ContainerAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.container)
  }
}
