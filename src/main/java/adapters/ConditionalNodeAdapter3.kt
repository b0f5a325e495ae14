/*
 * Turns a JSON object into a LeadNode and back, choosing which fragment parts to fill from the
 * object's type name. fromJson first scans the object for the type-name key alone. It then rewinds
 * the reader to the object's start once per fragment, so each fragment adapter reads its own
 * fields from the same object. A fragment is kept only when its possible types include that name.
 * write emits the type name, then lets each non-null fragment adapter add its fields to the same
 * open object, so the reader passed to fromJson must support rewinding.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.LeadNode
import unnamed.BatchKeys
import unnamed.EncodedStringLookup

// Reads the type name first, then every fragment whose possible types match it
object ConditionalNodeAdapter3 : Adapter<LeadNode> {
    /**
     * Holds a single key, so selectName returns 0 only for the type-name field.
     */
    private val SELECTION_NAMES: List<String> = kotlin.collections.listOf(
        StringDecoder3.decodeString(BatchKeys.`_ۨۚۋ`(11484))
    )

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadNode {
        var typename0: String? = null
        // Any result but 0 ends the scan; if the key appears twice, the later value wins.
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing type name throws IllegalStateException here, before any fragment is read.
        check(typename0 != null) {
            StringDecoder3.decodeString("").toString()
        }
        var typename = typename0
        reader.rewind()
        val extraFragment = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            TripleFieldAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val leadFragment = if (
            possibleTypes(StringDecoder3.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)
        ) {
            ReferenceAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return LeadNode(typename,
            extraFragment,
            leadFragment
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadNode) {
        writer.name(StringDecoder3.decodeString(EncodedStringLookup.`_ۭۇےۂېۗۓۤۻۇ۹_ۉۍ`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.extraFragment != null) {
            TripleFieldAdapter.toJson(writer, customScalarAdapters, value.extraFragment)
        }
        if (value.leadFragment != null) {
            ReferenceAdapter.writeValue(writer, customScalarAdapters, value.leadFragment)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadNode) {
        write(writer, customScalarAdapters, value)
    }
}
