/*
 * Maps a NodeData2 to and from a JSON object with a required string id and an optional
 * ConditionalFragmentValue read through ConditionalFragmentAdapter3. fromJson dispatches on the
 * selectName index until a result outside 0 and 1, then builds the value; writeValue, used by
 * toJson, writes the two fields in RESPONSE_NAMES order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalFragmentValue
import operations.NodeData2

class PairValueAdapter private constructor() : Adapter<NodeData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData2 {
        var id: String? = null
        var ifCondition: ConditionalFragmentValue? = null

        // The loop exits only through the return in the else branch, so the object is built at the
        // first index that is neither 0 nor 1.
        while (true) {
            val i = reader.selectName(RESPONSE_NAMES)
            when (i) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    ifCondition = ConditionalFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // id is required: if it never appeared, !! throws NullPointerException, while
                    // a missing ifCondition stays null.
                    return NodeData2(id = id!!, ifCondition = ifCondition)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData2) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData2) {
        writer.name(r2_2.fBA(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(r2_2.fBA(""))
        ConditionalFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.ifCondition)
    }

    companion object {
        val instance = PairValueAdapter()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""), r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
