/*
 * Converts an ObjectList between GraphQL JSON and Kotlin; its only field is a nullable list of
 * nullable Game objects. Each element goes through GameDetailAdapter, and both the list and its
 * elements accept JSON null. After the list is read, fromJson checks the shared stepState field
 * declared at the bottom of the object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import model.Game
import operations.ObjectList

object ObjectListAdapter3 : Adapter<ObjectList> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.ObjectList {
    // Stays null when the field is absent, and ObjectList receives it as is; no field here is
    // required.
    var aValue: List<Game?>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          aValue = GameDetailAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // State machine that is skipped while stepState keeps its initial value
          if ((stepState xor 0x6f3) != 0) {
            while (true) {
              val state = stepState
              val shifted = state + 26
              val next: Int
              if (shifted != 67) {
                if (shifted == 232) {
                  while (true) {
                    stepState = ((stepState + state) xor 0x440) shr 98
                  }
                }
                if (shifted == 346) {
                  while (true) {
                    stepState += state
                  }
                }
                if (shifted != 488) {
                  continue
                }
                next = ((state shr 98) % 7) xor 0x822
              } else {
                next = state % 42
              }
              stepState = next
            }
          }
        }
        else -> break
      }
    }
    return operations.ObjectList(aValue)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.ObjectList,
  ) {
    writer.name(StringCipher.decrypt(""))
    GameDetailAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }

  /**
   * The initial 1779 equals 0x6f3, so the xor check in fromJson gives 0 and the block after the
   * list is not entered. Any other value stored in this shared field makes the check true.
   */
  @JvmField var stepState = 1779;
}
