/*
 * Converts a Container to and from JSON as an object with one nullable ImageRef field, handing the
 * nested object to ImageRefAdapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Container
import operations.ImageRef

object ContainerAdapter : Adapter<Container> {
    private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Container {
        var image: ImageRef? = null

        // Each pass reads one name, and any selectName result other than 0 ends the loop; if the
        // field never appears, image stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = ImageRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Container(image = image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Container) {
        writer.name(StringDecoder3.decodeString(""))
        // obj(true) buffers the nested object so its adapter may rewind over it, and nullable()
        // writes JSON null when image is null.
        ImageRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
    const val fieldCount = 8
}
