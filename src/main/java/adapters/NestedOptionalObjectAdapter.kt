/*
 * Translates NestedResult to and from JSON; it has a required text string and an optional
 * NestedOptional object. fromJson takes the two listed names in any order until it meets one that
 * is not listed. toJson writes text first, then nested.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NestedOptional
import operations.NestedResult

object NestedOptionalObjectAdapter : Adapter<NestedResult> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedResult {
        var text: String? = null
        var nested: NestedOptional? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null. Otherwise obj(true) parses the object
                // with NestedOptionalAdapter.
                1 -> nested = NestedOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // text!! throws if text was missing, which makes it required. nested simply stays null
        // when absent.
        return NestedResult(
            text = text!!,
            nested = nested
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedResult) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(StringDecoder3.decodeString(""))
        // The same obj(true).nullable() chain writes JSON null for a null nested value instead of
        // leaving the field out.
        NestedOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nested)
    }

    const val SIZE = 8
}
