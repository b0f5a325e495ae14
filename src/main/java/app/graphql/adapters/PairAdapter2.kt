/*
 * Reads and writes PairData, two nullable strings keyed by the two FIELD_NAMES entries; either may
 * be absent or null without causing an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed._u6edu6d7
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8
import app.graphql.adapters.j7

object PairAdapter2 : Adapter<PairData> {
    private val FIELD_NAMES = listOf(
        j7.EVV(_u6edu6d7.`_ۘۿۖۑ۴ی`(11503)),
        j7.EVV(_u6edu6d7.`_۰ۀۆۨۨۛۡۇۭۂۭ`(11505))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairData {
        var first: String? = null
        var second: String? = null
        // Fields may arrive in any order, because the index from selectName picks which variable
        // gets the value; a repeated key overwrites the earlier value.
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are passed on as read, so a missing key and a JSON null both end up as null.
        return PairData(
            first = first,
            second = second
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: PairData) {
        // For output to read back, this name has to be the entry at index 0 of FIELD_NAMES, and
        // the name written below the one at index 1.
        writer.name(j7.EVV(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(11503)))
        // Both fields are always written, with null values as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(j7.EVV(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(11505)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
