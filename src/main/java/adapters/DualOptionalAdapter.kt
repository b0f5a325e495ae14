/*
 * Converts a CompositeHolder to and from an Apollo JSON object that holds a type name and two
 * optional fragments. fromJson first scans the object for the type name. It then rewinds the
 * reader once per fragment, and FragmentBAdapter or PairAdapter reads the whole object again, but
 * only when that fragment's type condition holds for the type name. toJson writes the type name
 * and then lets each non-null fragment adapter add its fields to the same object, so the caller
 * must already have opened it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.CompositeHolder
import operations.FragmentA3
import operations.FragmentB2
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed._u6f5u6eau6fb_u6ce

object DualOptionalAdapter : Adapter<CompositeHolder> {
    /**
     * This adapter reads only this one field itself, and selectName reports it as index 0.
     */
    private val responseNames = listOf(r2_2.fBA(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeHolder {
        var __typename: String? = null
        var MixinFragmentB: FragmentB2? = null
        var MixinFragmentA: FragmentA3? = null
        // The loop stops on the first selectName result other than 0, which leaves the fragment
        // fields to the fragment adapters.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing type name ends decoding with IllegalStateException before any fragment is
        // read.
        checkNotNull(__typename) { r2_2.fBA("") }

        // Each fragment is read from the start of the object when its type condition matches
        reader.rewind()
        MixinFragmentB = if (possibleTypes(r2_2.fBA("")).evaluate(customScalarAdapters.variables(), __typename)) {
                    FragmentBAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    null
                }

        // FragmentBAdapter has already consumed the object, so without this second rewind
        // PairAdapter would start past the fields it needs.
        reader.rewind()
        MixinFragmentA = if (possibleTypes(r2_2.fBA("")).evaluate(customScalarAdapters.variables(), __typename)) {
                    PairAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    // MixinFragmentA is still null here, so a type that fails the condition leaves
                    // it absent. For example, a type name that matches only the B condition gives
                    // B set and A null.
                    MixinFragmentA
                }

        return CompositeHolder(
            __typename = __typename,
            MixinFragmentB = MixinFragmentB,
            MixinFragmentA = MixinFragmentA
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeHolder) {
        writer.name(r2_2.fBA(_u6f5u6eau6fb_u6ce.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.MixinFragmentB != null) {
            FragmentBAdapter.toJson(writer, customScalarAdapters, value.MixinFragmentB)
        }

        if (value.MixinFragmentA != null) {
            PairAdapter.toJson(writer, customScalarAdapters, value.MixinFragmentA)
        }
    }

}
