/*
 * Maps a TypedValue to and from a JSON object with a required typename string and an optional
 * alert NestedValue read through AlertItemAdapter. fromJson dispatches on the selectName index and
 * returns when it sees an index other than 0 or 1; writeValue, used by toJson, writes the typename
 * first and the alert second, matching the RESPONSE_NAMES order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NestedValue
import operations.TypedValue
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8

class TypedValueAdapter private constructor() : Adapter<TypedValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedValue {
        var typename: String? = null
        var alert: NestedValue? = null

        // The only exit is the return in the else branch; each 0 or 1 result reads one value and
        // the loop continues.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // obj(true) has the wrapper buffer the alert object before AlertItemAdapter
                    // reads it, and nullable() turns a JSON null into a null alert.
                    alert = AlertItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Guard that is only entered once lookupSeed no longer holds its initial value; the loops never return
                    if ((lookupSeed xor 0x1cfe) != 0) {
                        while (true) {
                            val seed = lookupSeed
                            val probe = seed + 39
                            if (probe != 25) {
                                if (probe != 55) {
                                    continue
                                }
                                lookupSeed = (seed xor 0x965) * 75
                            }
                            while (true) {
                                lookupSeed = (lookupSeed xor 0x54c xor 0x4a2) % 118
                            }
                        }
                    }
                }

                else -> {
                    // typename is required, so a missing field makes !! throw
                    // NullPointerException; a missing alert stays null.
                    return TypedValue(__typename = typename!!, alert = alert)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedValue) {
        writer.name(r2_2.fBA(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`_ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(r2_2.fBA(""))
        // A null alert is written as JSON null rather than left out.
        AlertItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
    }

    companion object {
        var lookupSeed: Int = 7422
        val instance = TypedValueAdapter()
        /**
         * Index 0 feeds typename and index 1 feeds alert in fromJson.
         */
        private val RESPONSE_NAMES = listOf(r2_2.fBA(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(11484)), r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
