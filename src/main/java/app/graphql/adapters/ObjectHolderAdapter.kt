/*
 * Reads and writes a Footer whose single field is an optional nested object handled by
 * NamedObjectAdapter2. The inner adapter is wrapped with obj(true), which buffers the inner object
 * before reading it. It is also wrapped with nullable(), which turns a JSON null into a null
 * content.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import schema.StringDecoder.decode

public object ObjectHolderAdapter : Adapter<Footer> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Footer {
        var content: NamedObjectData2? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                // The cast is needed because the wrapped adapter is typed for Any. Absent or null
                // content leaves Footer.content null.
                0 -> content = NamedObjectAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as NamedObjectData2?
                else -> break
            }
        }
        return Footer(
          content
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Footer) {
        writer.name(decode(""))
        NamedObjectAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }
}
