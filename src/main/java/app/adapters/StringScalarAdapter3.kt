/*
 * Maps StringScalarValue to and from a plain JSON string. fromJson reads the string through
 * ReadStringHelper.readString and wraps it with StringScalarValue.fromRawValue. toJson writes
 * rawValue back unchanged, so a value written out reads back from the same raw string.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringScalarValue
import unnamed.EventStrings

object StringScalarAdapter3 : Adapter<StringScalarValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringScalarValue
        = StringScalarValue.fromRawValue(
        ReadStringHelper.readString(reader, ValueRecordAdapter.decryptString(EventStrings.stringScalarAdapter3Text(4658)), customScalarAdapters, ValueRecordAdapter.decryptString("")),
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringScalarValue) {
        // Only rawValue is written, so whatever fromRawValue would rebuild from it must come from
        // that string alone.
        value.let { input ->
            writer.value(input.rawValue)
        }
    }

}
