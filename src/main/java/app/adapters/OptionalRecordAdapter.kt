/*
 * Serializes an OptionalRecordData into the fields of a JSON object, one property at a time, and
 * refuses to deserialize it. toJson checks eight Optional properties in a fixed order: id, name,
 * email, age, city, street, zip, phone. For each one that is Optional.Present, it writes a field
 * name and then hands the value to an optional-wrapped nullable Int or String adapter. Absent
 * properties produce neither a name nor a value, so they are left out of the output rather than
 * written as null. The writer must already be inside an open object, because toJson emits names
 * without calling beginObject or endObject.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import types.OptionalRecordData
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5

/** Writes only the present fields of an [OptionalRecordData]; reading always fails. */
object OptionalRecordAdapter : Adapter<OptionalRecordData> {
    /**
     * Never returns: the exception built by JsonErrors.fail is always thrown, and this method
     * reads nothing from the reader before failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalRecordData {
        throw JsonErrors.fail(reader, g0_2.fCs(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(4658)), customScalarAdapters, g0_2.fCs(""), g0_2.fCs(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalRecordData) {
        // A Present wrapper can still hold null, and the nullable adapter then writes a JSON null;
        // this differs from an Absent id, which is skipped entirely.
        if (value.id is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.name is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.email is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.email)
        }
        // age and id are the only properties that go through the Int adapter; the other six use
        // the String adapter.
        if (value.age is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.age)
        }
        if (value.city is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.street is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.street)
        }
        if (value.zip is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.zip)
        }
        if (value.phone is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
        }
    }
}
