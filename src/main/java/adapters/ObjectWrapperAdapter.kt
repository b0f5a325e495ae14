/*
 * Maps an ObjectWrapper to and from a JSON object with one optional nested object.
 * ConditionalObjectAdapter handles it, wrapped so that the object is buffered and a null is
 * accepted.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalObjectModel
import operations.ObjectWrapper

object ObjectWrapperAdapter : Adapter<ObjectWrapper> {
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWrapper {
        var conditionalObject: ConditionalObjectModel? = null
        while (true) {
            // Only index 0 is handled. Any other selectName result returns what was read so far,
            // so a missing field gives a null conditionalObject.
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() reads a JSON null as null, and obj(true) buffers the nested object
                // before ConditionalObjectAdapter reads it.
                0 -> conditionalObject = ConditionalObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return ObjectWrapper(
                    conditionalObject = conditionalObject
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWrapper) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // The same wrapper chain as in fromJson, so a null conditionalObject is written as a JSON
        // null.
        ConditionalObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditionalObject)
    }
}
