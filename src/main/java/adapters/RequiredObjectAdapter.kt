/*
 * Converts a RequiredObject, which wraps one EntityData that must be present, to and from JSON
 * through EntityAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.EntityData
import operations.RequiredObject

object RequiredObjectAdapter: Adapter<RequiredObject> {
    private val FIELD_NAMES: List<String> = listOf(StringDecoder.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredObject {
        var entityData: EntityData? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Unlike the optional adapters in this package, this one has no nullable()
                // wrapper. obj(true) buffers the entity object before EntityAdapter reads it.
                0 -> entityData = EntityAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // entityData!! throws NullPointerException if the loop ended without the name ever
        // matching, so a response without this field fails here.
        return RequiredObject(
            entityData = entityData!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequiredObject) {
        writer.name(StringDecoder.decode(""))
        EntityAdapter.obj(true).toJson(writer, customScalarAdapters, value.entityData)
    }
}
