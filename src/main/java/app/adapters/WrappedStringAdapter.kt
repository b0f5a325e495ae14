/*
 * Converts between a JSON string and StringScalarValue. fromJson reads the string with
 * ReadStringHelper.readString and wraps it with fromRawValue, and toJson writes the rawValue back
 * as a single JSON value.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringScalarValue
import unnamed.AdapterStringTable

object WrappedStringAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val name = ReadStringHelper.readString(reader, StringCipher.decryptString(AdapterStringTable.wrappedStringAdapterText(4658)), customScalarAdapters, StringCipher.decryptString(""))
        // Whatever fromRawValue does with an unrecognised string decides what callers receive for
        // it.
        return StringScalarValue.fromRawValue(name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Casting to StringScalarValue makes any other value type throw ClassCastException before
        // output.
        writer.value((value as StringScalarValue).rawValue)
    }
}
