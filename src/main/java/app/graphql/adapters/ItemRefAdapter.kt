/*
 * Reads and writes Body objects in two passes over one JSON object. fromJson first scans for the
 * type name, then rewinds and hands the same object to TrackAdapter for refData, but only when
 * that name is one of five possible types. The rewind means both passes see the same fields, so
 * the first pass must finish before the fragment is read. toJson mirrors this: it writes the type
 * name, then lets TrackAdapter add its fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce
import app.graphql.adapters.j7

object ItemRefAdapter : Adapter<Body> {
    private val FIELD_NAMES = listOf(
        j7.EVV("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body {
        var __typename: String? = null
        var refData: RefData? = null
        // The loop ends at the first index that has no branch here; only index 0, the type name,
        // is kept.
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name throws IllegalStateException, because the type check below depends
        // on it.
        check(__typename != null) {
            j7.EVV("")
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // evaluate is true only when __typename equals one of the listed types; for any other type
        // refData stays null.
        if (possibleTypes(
            j7.EVV(""),
              j7.EVV(""),
                j7.EVV(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_ۭۇےۂېۗۓۤۻۇ۹_ۉۍ`(11510)),
                  j7.EVV(""),
                    j7.EVV(""))
            .evaluate(customScalarAdapters.variables(), __typename)) {
          refData = TrackAdapter.fromJson(reader, customScalarAdapters)
        }
        return Body(
            __typename = __typename,
            refData = refData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Body) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null refData adds nothing, so the output then holds only the type name.
        if (value.refData != null) {
            TrackAdapter.toJson(writer, customScalarAdapters, value.refData)
        }
    }
}
