/*
 * Converts an object with a required handle and an optional extra string to and from HandleResult.
 * The two fields differ only in their adapter. StringAdapter, used for the handle, expects a
 * string. NullableStringAdapter, used for extra, also accepts JSON null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPool
import unnamed.StringVault
import operations.HandleResult

object TitledValueAdapter3 : Adapter<HandleResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HandleResult {
        var handle: String? = null
        var extra: String? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> handle = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // A JSON null value and a missing field both leave extra null.
                1 -> extra = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // The static field is only read; its value is not used
        val sentinelCode = HandleResult.SENTINEL_CODE
        // Only the handle is enforced: handle!! throws NullPointerException when the handle was
        // never read.
        return HandleResult(
            handle = handle!!,
            extra = extra
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HandleResult
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(StringVault.fetch(0x2CDC)))
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // NullableStringAdapter writes JSON null when extra is null, so the key is always present
        // in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extra)
    }

    @JvmField
    val VERSION: Int = 8

    /**
     * Entry 0 fills handle and entry 1 fills extra. This order must stay in step with the when
     * branches.
     */
    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString(StringPool.lookup(0x2CDC)),
        SingleNullableStringAdapter.decodeString("")
    )
}
