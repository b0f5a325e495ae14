/*
 * Converts between a JSON string and StringScalarValueD. The string from
 * ReadStringHelper.readString is wrapped by fromRawValue, and toJson writes the wrapped rawValue
 * back as a single JSON value.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringScalarValueD
import unnamed.AdapterStringTable

object WrappedStringAdapterD : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val str = ReadStringHelper.readString(reader, StringCipher.decryptString(AdapterStringTable.wrappedStringAdapterDText(4658)), customScalarAdapters, StringCipher.decryptString(""))
        // fromRawValue alone decides how each string read here is represented.
        return StringScalarValueD.fromRawValue(str)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Casting to StringScalarValueD makes any other value type throw ClassCastException before
        // anything is written.
        writer.value((value as StringScalarValueD).rawValue)
    }
}
