/*
 * Reads and writes FragmentBranch as a JSON object with one nullable field holding an ItemData.
 * That field is parsed through the buffered object form of StringFragmentsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemWrapperAdapter : Adapter<FragmentBranch> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentBranch {

        var versionMatcher: ItemData? = null

        while (true) {
            // Any result but 0 ends the read at once. A repeated name overwrites the earlier
            // value, and a missing one leaves the field null.
            if (reader.selectName(FIELD_NAMES) != 0) return FragmentBranch(versionMatcher)
            versionMatcher = StringFragmentsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBranch) {
        writer.name(FlagsFieldsAdapter.decode(""))
        StringFragmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)

    }



    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(""))

}
