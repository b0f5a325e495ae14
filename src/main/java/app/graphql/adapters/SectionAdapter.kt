/*
 * Converts Fragment2 to and from JSON in two passes over one object. The first pass reads five
 * fields by index, one of them a nullable list of nullable OptionalNameData objects. After a
 * rewind, OptionalPairAdapter reads optionalPair from the same object, and the type name check
 * must pass before that rewind. toJson writes the five fields in FIELD_NAMES order, then lets
 * OptionalPairAdapter append its fields to the same object without wrapping them in a nested one.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6dcu6f7u6d9u6c1u6f9
import unnamed.u6fcu6cdu6fc
import app.graphql.adapters.j7

object SectionAdapter : Adapter<Fragment2> {
    private val FIELD_NAMES = listOf(
        j7.EVV(""),
        j7.EVV(""),
        j7.EVV(""),
        j7.EVV(""),
        j7.EVV(u6fcu6cdu6fc.`_ۭۇےۂېۗۓۤۻۇ۹_ۉۍ`(11502))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fragment2 {
        var __typename: String? = null
        var number: Int? = null
        var text: String? = null
        var optionalText: String? = null
        var names: List<OptionalNameData?>? = null
        // Indices 0 to 4 follow FIELD_NAMES order, and the first unhandled index ends the scan.
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The chain reads from the inside out: obj() reads each entry as a nested object,
                // nullable() allows null entries, list() reads the array, and the outer nullable()
                // allows the whole field to be null.
                4 -> names = OptionalNameAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name throws IllegalStateException before the second pass starts.
        check(__typename != null) {
            j7.EVV("")
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // This runs for every object whatever its __typename, so optionalPair comes from whatever
        // fields OptionalPairAdapter finds in the rewound object.
        val optionalPair = OptionalPairAdapter.fromJson(reader, customScalarAdapters)
        // number and text are required, and !! throws NullPointerException when either one was
        // absent.
        return Fragment2(
            __typename = __typename,
            number = number!!,
            text = text!!,
            optionalText = optionalText,
            names = names,
            optionalPair = optionalPair
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Fragment2) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(j7.EVV(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionalText)
        writer.name(j7.EVV(_u6dcu6f7u6d9u6c1u6f9.`_ۘۿۖۑ۴ی`(11502)))
        // This is the same adapter chain as in fromJson, so a null list or null entries are
        // written as JSON null.
        OptionalNameAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.names)
        // Written last, into the same object as the fields above.
        OptionalPairAdapter.toJson(writer, customScalarAdapters, value.optionalPair)
    }
}
