/*
 * Builds NestedValue from a polymorphic JSON object. It first finds the type name, then decides
 * for each fragment whether that type applies. If it does, it parses the same object again with
 * that fragment's adapter. toJson writes the type name followed by the fields of each fragment
 * that is present, all flattened into one object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TypedNodeAdapter : Adapter<NestedValue> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedValue {
        var attributesRef: String? = null
        var `value`: ConditionalFragment4? = null
        var fileEntry: ConditionalSubtype? = null
        var nameValue: NameValue? = null

        while (true) {
            // Only index 0 is read here, and the loop stops at the first other result. Other names
            // are left for the fragment adapters on the later passes.
            if (reader.selectName(FIELD_NAMES) != 0) break
            attributesRef = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without a type name none of the fragment checks can run, so parsing stops here with
        // IllegalStateException.
        if(attributesRef == null) throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())

        // Each conditional fragment re-reads the object from its start.
        reader.rewind()
        // possibleTypes(...).evaluate is true when the type name read above is one of the listed
        // types. Otherwise the fragment stays null and nothing is read.
        `value` = if(possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
                customScalarAdapters.variables(),
                attributesRef
            )) StringIntIntAdapter.fromJson(reader,customScalarAdapters) else null
        reader.rewind()
        fileEntry = if(possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
                customScalarAdapters.variables(),
                attributesRef
            )) StringHolderAdapter.fromJson(reader,customScalarAdapters) else null
        reader.rewind()
        nameValue = if(possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
                customScalarAdapters.variables(),
                attributesRef
            )) NameAdapter5.fromJson(reader,customScalarAdapters) else null

        // The !! cannot fail here, since a null type name already threw above.
        return NestedValue(attributesRef!!,`value`,fileEntry,nameValue)
    }


    /**
     * Fragment adapters write their fields straight into the current object rather than a nested
     * one. Absent fragments add nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedValue) {
        writer.name(FlagsFieldsAdapter.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.fragment?.let{ StringIntIntAdapter.toJson(writer,customScalarAdapters,it) }
        value.subtype?.let{ StringHolderAdapter.toJson(writer,customScalarAdapters,it) }
        value.nameValue?.let{ NameAdapter5.toJson(writer,customScalarAdapters,it) }

    }



    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(""))

}
