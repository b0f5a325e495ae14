/*
 * Converts between a JSON string and StringScalarValueB. The string read by
 * ReadStringHelper.readString is wrapped with fromRawValue, and writing emits the wrapper's
 * rawValue as one JSON value.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringScalarValueB
import unnamed.StringDecoderA

object WrappedStringAdapterB : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val obj = ReadStringHelper.readString(reader, StringCipher.decryptString(StringDecoderA.wrappedStringAdapterBText(4658)), customScalarAdapters, StringCipher.decryptString(""))
        // The result depends entirely on fromRawValue, which decides how any string it receives is
        // represented.
        return StringScalarValueB.fromRawValue(obj)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not a StringScalarValueB fails with ClassCastException here.
        writer.value((value as StringScalarValueB).rawValue)
    }
}
