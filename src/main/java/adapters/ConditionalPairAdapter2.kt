/*
 * Converts a JSON object into a RefValue2 and back, filling each of two child parts only when the
 * object's type name matches that child's possible types. fromJson scans for the type-name key and
 * rewinds to the object's start. It lets DataWrapperAdapter read the first child if it matches,
 * then rewinds again and does the same with ChildAdapterB. Within this object, the mutable state
 * field is read and changed only inside the type-name branch of the scan. write emits the type
 * name, then each non-null child's fields into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.RefValue2
import unnamed.BatchKeys
import unnamed.StringDecoderA

// Reads the type name first, then each of the two children whose possible types match it
object ConditionalPairAdapter2 : Adapter<RefValue2> {
    private val SELECTION_NAMES: List<String> = listOf(
        StringDecoder3.decodeString(StringDecoderA.`_۪۪__ۧۿۯۑۡۿۭ۠ۉۊ`(11484)))

    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefValue2 {
        var typename0: String? = null
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> {
                    typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Opaque state updates; only entered once state has been lowered from outside
                    if (state <= 5421) {
                        while (true) {
                            val current = state
                            val step = current + 26
                            if (step != 7) {
                                if (step != 137) {
                                    if (step != 251) {
                                        if (step != 340) {
                                            continue
                                        }
                                    } else {
                                        state = (current xor 0x1256) * 73
                                        state = state shr 109
                                    }
                                } else {
                                    state = state shr 109
                                }
                                state = state % 55 * 53
                                break
                            }
                            while (true) {
                                state = state shr 90
                            }
                        }
                    }
                }
                else -> break@loop
            }
        }
        check(typename0 != null) {
            StringDecoder3.decodeString("").toString()
        }
        var typename = typename0
        // The scan has already moved the reader forward, and each child adapter must see the whole
        // object, so the reader goes back to the object's start.
        reader.rewind()
        val firstChild = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            DataWrapperAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // Rewinds again because the first child's adapter, if it ran, has moved the reader
        // forward.
        reader.rewind()
        val secondChild = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            ChildAdapterB.fromJson(reader, customScalarAdapters)
        } else null
        // A child whose possible types do not match stays null, and write later skips it.
        return RefValue2(typename,
            firstChild,
            secondChild
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefValue2) {
        writer.name(StringDecoder3.decodeString(BatchKeys.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.firstChild != null) {
            DataWrapperAdapter.toJson(writer, customScalarAdapters, value.firstChild)
        }
        if (value.secondChild != null) {
            ChildAdapterB.toJson(writer, customScalarAdapters, value.secondChild)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefValue2) = write(writer, customScalarAdapters, value)

    /**
     * Starts at 5422, one above the threshold tested in fromJson, so the state block there does
     * not run until this value is lowered.
     */
    var state = 5422
}
