package app.adapters

import types.ValueRecord
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ReadStringHelper
import unnamed.EventStrings

/** Reads and writes a [ValueRecord] as its raw string value. */
object ScalarValueAdapter : Adapter<ValueRecord> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueRecord =
        ValueRecord.Companion.fromRawValue(ReadStringHelper.read(reader, decryptString(EventStrings.scalarValueReadText(4658)), customScalarAdapters, decryptString("")))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValueRecord) {
        writer.value(value.rawValue)
    }
}
