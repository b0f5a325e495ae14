/*
 * Maps a Container to and from JSON, where the paired value is an inline fragment that exists only
 * for some typenames. fromJson reads the typename, rewinds, and calls PairedValueAdapter only when
 * possibleTypes accepts that typename; otherwise type stays null. writeValue mirrors this by
 * writing the typename and then the paired value's fields only when one is present.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.Container
import app.graphql.adapters.PairedValueAdapter
import unnamed.BatchKeys
import unnamed.EventStrings

object ContainerAdapter2 : Adapter<Container> {
  private val RESPONSE_NAMES: List<String> = listOf(
          SingleNullableStringAdapter.decodeString(
                  BatchKeys.responseName(
                          11484
                  )
          )
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Container {

    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws IllegalStateException when the object had no typename field.
    checkNotNull(__typename) { SingleNullableStringAdapter.decodeString("") }

    reader.rewind()
    // evaluate tests __typename against the possible types using the request variables; for a
    // typename outside that set the reader is not read further and Container.type is null.
    val type = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) { PairedValueAdapter.fromJson(reader, customScalarAdapters) } else { null }

    return Container(__typename, type)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Container) {

  writeValue(writer, customScalarAdapters, value)
}

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Container) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    EventStrings.pairWriteName(
                            11484
                    )
            )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null type writes nothing more, so the output then holds only the typename field.
    value.type?.let { pairedValue ->
    PairedValueAdapter.toJson(writer, customScalarAdapters, pairedValue)
  }
  }
}
