/*
 * Converts an object with a required name and an optional nested holder to and from NamedData. The
 * name goes through the plain string adapter. The holder is read and written as a nested, nullable
 * object through NullableStringValueAdapter. The positions in RESPONSE_NAMES link the read and
 * write directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EventStrings
import unnamed.StringPool
import operations.NamedData
import operations.NullableValueHolder

object NamedItemAdapter2 : Adapter<NamedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NamedData {
        var name: String? = null
        var holder: NullableValueHolder? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // StringAdapter expects a string value here, so this branch cannot set name to
                // null.
                0 -> name = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // obj() opens and closes the nested JSON object around NullableStringValueAdapter.
                // nullable() maps a JSON null to a null holder.
                1 -> holder =
                    NullableStringValueAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the response has no name field, name!! throws NullPointerException. A missing holder
        // simply stays null.
        return NamedData(
            name = name!!,
            holder = holder
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NamedData
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(EventStrings.fetch(0x2CDC)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableStringValueAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.holder
        )
    }

    @JvmField
    val VERSION: Int = 8

    /**
     * Entry 0 is the name and entry 1 is the holder. Changing this order means changing the when
     * branches as well.
     */
    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString(StringPool.fetch(0x2CDC)),
        SingleNullableStringAdapter.decodeString("")
    )
}
