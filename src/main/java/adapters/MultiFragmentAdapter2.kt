/*
 * Maps a JSON object to a RootNode holding the type name and up to three fragment parts, and
 * writes it back. fromJson reads only the type-name key. Then, for each of the three fragments, it
 * rewinds the reader to the object's start and runs that fragment's adapter if the type name is
 * among its possible types, otherwise leaving the fragment null. The three reads run in a fixed
 * order, and each needs its own rewind because the previous adapter moves the reader. write emits
 * the type name and then the non-null fragments into the same open object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.RootNode
import unnamed.BatchKeys
import unnamed.StringDecoderD

// Reads the type name first, then each of the three fragments whose possible types match it
object MultiFragmentAdapter2 : Adapter<RootNode> {
    private val SELECTION_NAMES: List<String> = kotlin.collections.listOf(
        StringDecoder3.decodeString(BatchKeys.`_۳ۣۺۄ_۸`(11484))
    )

    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RootNode {
        var typename0: String? = null
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws IllegalStateException when the object carries no type-name field.
        check(typename0 != null) {
            StringDecoder3.decodeString("").toString()
        }
        var typename = typename0
        reader.rewind()
        val fragmentZero = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            PairWithOptionalObjAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val twinSlot = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            StringPairOptionalAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val fragmentOne = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            PageInfoAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // Arguments are positional, so their order must match RootNode's constructor: the type
        // name, then the three fragment results in the order read above.
        return RootNode(typename,
            fragmentZero,
            twinSlot,
            fragmentOne
        )
    }

    /**
     * Begins no object itself, so the writer must already be inside an open object when this runs.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RootNode) {
        writer.name(StringDecoder3.decodeString(StringDecoderD.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.fragmentZero != null) {
            PairWithOptionalObjAdapter.toJson(writer, customScalarAdapters, value.fragmentZero)
        }
        if (value.fragmentTwo != null) {
            StringPairOptionalAdapter.toJson(writer, customScalarAdapters, value.fragmentTwo)
        }
        if (value.fragmentOne != null) {
            PageInfoAdapter.toJson(writer, customScalarAdapters, value.fragmentOne)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RootNode) {
        write(writer, customScalarAdapters, value)
    }
}
