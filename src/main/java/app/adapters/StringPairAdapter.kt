/*
 * Writes a PairData as two consecutive fields of an open JSON object, first and then second, and
 * rejects any attempt to read one back.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.PairData
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5

/** Writes both strings of a [PairData]; reading always fails. */
object StringPairAdapter : Adapter<PairData> {
    /**
     * No PairData is ever built here; the exception from JsonErrors.fail is always thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairData {
        throw JsonErrors.fail(reader, g0_2.fCs(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(4658)), customScalarAdapters, g0_2.fCs(""), g0_2.fCs(""))
    }

    /**
     * Unlike the optional adapters, both fields are written unconditionally through the non-null
     * StringAdapter. As a result, first and second always appear in the output and are never
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairData) {
        writer.name(g0_2.fCs(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(g0_2.fCs(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
