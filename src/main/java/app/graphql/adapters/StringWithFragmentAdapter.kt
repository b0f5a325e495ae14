/*
 * Reads and writes an ItemRef2 made of a typename plus a fragment that MultiFragmentAdapter reads
 * from and writes into the same JSON object. fromJson must first find the typename, then rewind to
 * the start of the object so the fragment adapter sees all fields again. Unlike a conditional
 * fragment, this one is always read.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import schema.StringDecoder.decode

public object StringWithFragmentAdapter : Adapter<ItemRef2> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemRef2 {
        var typename: String? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No ItemRef2 can be built without a typename, so reading fails with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException(decode("").toString())
        }
        // The fragment is read from the same object again
        reader.rewind()
        val fragment = MultiFragmentAdapter.fromJson(reader, customScalarAdapters)

        return ItemRef2(
          typename,
          fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemRef2) {
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment adds its fields after the typename without a name of its own, so the
        // caller's object holds both.
        MultiFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
