/*
 * Wraps a single required nested object and passes its fields to DetailsAdapter when reading and
 * when writing.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.ObjectData
import operations.ObjectHolder

object RequiredObjectWrapperAdapter : Adapter<ObjectHolder> {
    private val responseNames = listOf(r2_2.fBA(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectHolder {
        var ObjectData: ObjectData? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() opens and closes the nested object around DetailsAdapter, which reads only
                // the fields inside it.
                0 -> ObjectData = DetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, ObjectData stays null and the !! throws
        // NullPointerException.
        return ObjectHolder(ObjectData = ObjectData!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectHolder) {
        writer.name(r2_2.fBA(""))
        DetailsAdapter.obj().toJson(writer, customScalarAdapters, value.ObjectData)
    }

}
