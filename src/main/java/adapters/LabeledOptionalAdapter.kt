/*
 * Reads and writes a NamedOptionalFragment as an object with a required type name and an optional
 * nested node, which SummaryAdapter converts.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NamedOptionalFragment
import operations.NodeRef

object LabeledOptionalAdapter : Adapter<NamedOptionalFragment> {
    private val responseNames = listOf(r2_2.fBA(""), r2_2.fBA(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedOptionalFragment {
        var typeName: String? = null
        var recursiveNode: NodeRef? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before SummaryAdapter reads it, and
                // nullable() turns a JSON null into a null NodeRef instead of failing.
                1 -> recursiveNode = SummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response lacks the type-name field, this throws NullPointerException, while a
        // missing node field just leaves recursiveNode null.
        return NamedOptionalFragment(typeName!!, recursiveNode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedOptionalFragment) {
        writer.name(r2_2.fBA(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name(r2_2.fBA(""))
        // A null nodeRef is written as JSON null, so both fields are always emitted.
        SummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nodeRef)
    }

}
