/*
 * Wraps one nullable nested object, InnerData, which is read and written through OwnerAdapter
 * under a single field name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6f5u6eau6fb_u6ce
import unnamed.u6fcu6cdu6fc
import app.graphql.adapters.j7

object WrapperAdapter : Adapter<ThirdPart> {
    private val FIELD_NAMES = listOf(
        j7.EVV(_u6f5u6eau6fb_u6ce.`_۴_ۍہۭۉۮۘ۫`(11511))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThirdPart {
        var innerData: InnerData? = null
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                // obj(true) buffers the nested object before OwnerAdapter reads it, which a reader
                // needs in order to support rewind(); nullable() lets the field be JSON null.
                0 -> innerData = OwnerAdapter.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
                else -> break
            }
        }
        // A missing field leaves innerData null instead of failing.
        return ThirdPart(
            innerData = innerData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ThirdPart) {
        // For output to read back, this name has to match the single entry in FIELD_NAMES.
        writer.name(j7.EVV(u6fcu6cdu6fc.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(11511)))
        // The same buffered, nullable chain as in fromJson is used, so a null innerData is written
        // as JSON null.
        OwnerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.innerData)
    }
}
