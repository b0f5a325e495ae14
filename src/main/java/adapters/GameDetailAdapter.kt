/*
 * Converts a game object to and from Game. fromJson reads a required type name and id, then reads
 * the same object again through StringFieldsAdapter to get the details. The rewind depends on the
 * first pass having finished. toJson writes both key fields before StringFieldsAdapter adds its
 * own.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import unnamed.EncodedStringLookup
import unnamed.EventStrings

object GameDetailAdapter : Adapter<Game> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
        var typeName: String? = null
        var id: String? = null
        // Index 0 is the type name and index 1 is the id, in RESPONSE_NAMES order. The loop ends
        // at the first index with no branch.
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (typeName == null) {
            throw IllegalStateException(SingleNullableStringAdapter.decodeString("").toString())
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // After the rewind, StringFieldsAdapter starts at the beginning of the object, so it also
        // sees the type name and id.
        val details = StringFieldsAdapter.fromJson(reader, customScalarAdapters)
        // The static field is only read; its value is not used
        val sentinel = Game.SENTINEL
        // If no id field was read, the non-null assertion on id throws NullPointerException.
        return Game(
            typeName,
            id!!,
                details
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
        writer.name(SingleNullableStringAdapter.decodeString(EventStrings.lookup(0x2CDC)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The details are written without a name of their own, so their fields share this object
        // with the type name and id.
        StringFieldsAdapter.toJson(writer, customScalarAdapters, value.details)
    }

    @JvmField
    val VERSION: Int = 8

    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString(EncodedStringLookup.lookup(0x2CDC)),
        SingleNullableStringAdapter.decodeString("")
    )
}
