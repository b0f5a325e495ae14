/*
 * Converts a JSON object into a SingleParent holding the type name and one optional fragment, and
 * back. fromJson scans for the type-name key, requires it and rewinds the reader to the object's
 * start. It lets ThumbnailAdapter read the fragment only if the type name is among its possible
 * types. A mutable counter field shared by every call is tested and changed inside the type-name
 * branch of the scan. write emits the type name and, when the fragment is present,
 * ThumbnailAdapter's output into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.SingleParent
import unnamed.StringDecoderB
import unnamed.StringDecoderD

// Reads the type name first, then the one fragment if its possible types match it
object SingleFragmentAdapter : Adapter<SingleParent> {
    private val SELECTION_NAMES = kotlin.collections.listOf(
        StringDecoder3.decodeString(StringDecoderB.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11484))
    )

    const val VERSION = 8

    /**
     * Starts at 5383, which equals 0X1507, so the xor test in fromJson gives 0 and its block is
     * skipped until something changes this value.
     */
    var counter = 5383

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleParent {
        var typename0: String? = null
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> {
                    typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Opaque state updates; only entered once counter has been changed from outside
                    if ((counter xor 0X1507) != 0) {
                        while (true) {
                            val current = counter
                            val step = current + 26
                            if (step == 75) {
                                counter = current % 121
                                break
                            }
                            if (step != 92) {
                                if (step == 224) {
                                    break
                                }
                                if (step != 243) {
                                    continue
                                }
                                counter = current + current
                            } else {
                                counter = (current % 115 + current) xor 0X1189
                            }
                        }
                        while (true) {
                            counter *= 0X66
                        }
                    }
                }
                else -> break@loop
            }
        }
        check(typename0 != null) {
            StringDecoder3.decodeString("").toString()
        }
        val typename = typename0
        // The scan has moved the reader forward; rewinding lets ThumbnailAdapter read the object
        // from its start.
        reader.rewind()
        val parent = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            ThumbnailAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // If the possible types do not match, parent stays null and write omits the fragment.
        return SingleParent(typename,
            parent
        )
    }

    /**
     * Opens no object itself, so the caller must already be inside one.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleParent) {
        writer.name(StringDecoder3.decodeString(StringDecoderD.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.parent != null) {
            ThumbnailAdapter.writeValue(writer, customScalarAdapters, value.parent)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleParent) {
        write(writer, customScalarAdapters, value)
    }
}
