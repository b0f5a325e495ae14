/*
 * Reads and writes ContainerData, whose only field is a nullable nested object handled by
 * OptionalTextPairAdapter; the obj().nullable() wrapper opens and closes the inner object and maps
 * JSON null to null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContainerAdapter2 : Adapter<ContainerData> {
    private val FIELD_NAMES = listOf(j7.EVV(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerData {
        var pair: ContainerItem? = null

        while (true) {
            // Unknown names are skipped by selectName, and -1 at the end of the object ends the
            // loop; a missing field leaves pair null rather than failing.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pair = OptionalTextPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContainerData(pair)
    }

    /**
     * Writes the single name/value pair without object braces, so the caller must already be
     * inside an object.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerData) {
        writer.name(j7.EVV(""))
        OptionalTextPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pair)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ContainerData) {
        writeValue(writer, adapters, value)
    }
}
