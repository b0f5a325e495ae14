/*
 * Converts WrappedScalar to and from a JSON string. fromJson reads the string through
 * ReadStringHelper.readString, with a message from StringDecoderC, and rebuilds the value with
 * WrappedScalar.fromRawValue. toJson writes rawValue, which is the same form that reading expects.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.WrappedScalar
import unnamed.StringDecoderC

object WrappedScalarAdapter : Adapter<WrappedScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrappedScalar
        = WrappedScalar.fromRawValue(
        ReadStringHelper.readString(reader, ValueRecordAdapter.decryptString(StringDecoderC.wrappedScalarAdapterText(4658)), customScalarAdapters, ValueRecordAdapter.decryptString("")),
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrappedScalar) {
        // Writing only rawValue keeps the output symmetric with fromJson, which reconstructs the
        // value from that one string.
        value.let { input ->
            writer.value(input.rawValue)
        }
    }

}
