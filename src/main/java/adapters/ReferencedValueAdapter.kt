/*
 * Maps a LinkData, a typename plus a fragment, to and from one JSON object. fromJson scans for the
 * typename, then rewinds and hands the object to PayloadAdapter for the fragment; writeValue, used
 * by toJson, writes the typename and lets PayloadAdapter write into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.PayloadAdapter
import operations.LinkData
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5

class ReferencedValueAdapter private constructor() : Adapter<LinkData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkData {
        var typename: kotlin.String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // check throws IllegalStateException with the fBA message when the typename was not found.
        check(typename != null) { r2_2.fBA("") }

        // Rewinding returns the reader to the start of the current object, so PayloadAdapter also
        // sees fields that came before or were skipped during the scan.
        reader.rewind()
        val fragment = PayloadAdapter.fromJson(reader, customScalarAdapters)

        return LinkData(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkData) {
        writer.name(r2_2.fBA(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PayloadAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    companion object {
        val instance = ReferencedValueAdapter()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ۭ۠۠ۂ_ۃ_`(11484)))
         const val defaultSize: Int = 8
    }
}
