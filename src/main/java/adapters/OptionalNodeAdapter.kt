/*
 * Converts an ItemRef to and from JSON as a type name plus one optional fragment that
 * PairedValueAdapter reads. fromJson takes the type name from a first pass and rewinds the reader.
 * It then reads the fragment from the start of the same object, but only when the type condition
 * matches, and otherwise leaves the fragment null. toJson writes the type name, and
 * PairedValueAdapter adds its fields only for a non-null fragment.
 */
package adapters

import app.graphql.adapters.FragmentType
import app.graphql.adapters.PairedValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ItemRef
import unnamed._u6f5u6eau6fb_u6ce
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8

object OptionalNodeAdapter : Adapter<ItemRef> {
    private val responseNames = listOf(r2_2.fBA(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`_۴_ۍہۭۉۮۘ۫`(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemRef {
        var __typename: String? = null
        // This variable is never assigned, so it supplies the null result when the type condition
        // fails.
        var NodeRef: FragmentType? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type condition cannot be evaluated without a type name, so decoding stops here with
        // IllegalStateException.
        checkNotNull(__typename) { r2_2.fBA("") }

        // The fragment is only read when the type condition matches
        reader.rewind()
        // The reader must support rewind. evaluate checks the type name against the listed
        // possible types, using the operation's variables.
        return ItemRef(__typename, if (possibleTypes(r2_2.fBA("")).evaluate(customScalarAdapters.variables(), __typename)) {
                    PairedValueAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    NodeRef
                })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemRef) {
        writer.name(r2_2.fBA(_u6f5u6eau6fb_u6ce.`_۰ۀۆۨۨۛۡۇۭۂۭ`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.fragment != null) {
            PairedValueAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }

}
