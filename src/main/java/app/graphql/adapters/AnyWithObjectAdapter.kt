/*
 * Converts AnyWithObject to and from a JSON object with three required fields: a string, a value
 * of any JSON type, and a nested object. The nested object is handled by NameAdapter4 wrapped in
 * obj(), which opens and closes that inner object around it. Field names come from decode over
 * looked-up keys. For reading they are built once in NAMES, and toJson computes them again on each
 * write.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import schema.StringDecoder.decode
import unnamed.EncodedStringLookup
import unnamed.StringDecoderB
import unnamed.StringDecoderC
import unnamed.StringDecoderD

public object AnyWithObjectAdapter : Adapter<AnyWithObject> {
    public const val VERSION: Int = 8

    /**
     * The positions in this list are the indices that the when branches in fromJson test, so
     * reordering it remaps fields.
     */
    private val NAMES: List<String> = listOf(decode(StringDecoderB.keyAt(11500)), decode(StringDecoderC.keyAt(11514)), decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyWithObject {
        var text: String? = null
        var data: Any? = null
        var nameData: NameData2? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> data = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj() returns an adapter typed for Any, hence the cast back to NameData2.
                2 -> nameData = NameAdapter4.obj().fromJson(reader, customScalarAdapters) as NameData2
                else -> break
            }
        }
        // Every field is required: a field missing from the input leaves its variable null, and
        // the matching !! throws.
        return AnyWithObject(
          text!!,
          data!!,
          nameData!!
        )
    }

    /**
     * Writes text, data and nameData in that order into an object that must already be open on
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyWithObject) {
        writer.name(decode(EncodedStringLookup.keyAt(11500)))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(decode(StringDecoderD.keyAt(11514)))
        AnyAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name(decode(""))
        NameAdapter4.obj().toJson(writer, customScalarAdapters, value.nameData)
    }

    /** [toJson], as the adapters of other packages call it. */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyWithObject) = toJson(writer, customScalarAdapters, value)
}
