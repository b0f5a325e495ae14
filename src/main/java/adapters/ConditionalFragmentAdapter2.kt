/*
 * Converts a GraphQL response object to and from ConditionalData, which holds a type name and a
 * fragment that is filled in only when that type name satisfies a possible-types condition.
 * fromJson reads the type name first, rewinds, and then passes the same object to
 * ObjectListAdapter. toJson writes the type name and then lets ObjectListAdapter add its fields to
 * the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCipher
import unnamed.StringVault
import app.graphql.adapters.ObjectListAdapter
import operations.ConditionalData

object ConditionalFragmentAdapter2 : Adapter<ConditionalData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ConditionalData {
        var typeName: String? = null
        // Fields are read until selectName returns an index that has no branch. If the type-name
        // key repeats, the later value replaces the earlier one.
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typeName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // The fragment decision below depends on the type name, so a response without one fails
        // the whole read.
        if (typeName == null) {
            throw IllegalStateException(
                SingleNullableStringAdapter.decodeString("")
                    .toString()
            )
        }
        // The conditional fragment is read from the same object again when the type matches
        reader.rewind()
        // evaluate checks the read type name against the possible-types set, using the request
        // variables. Any result other than true leaves asConditional null.
        val asConditional = if (typeName?.let {
                possibleTypes(
                    SingleNullableStringAdapter.decodeString("")
                ).evaluate(
                    customScalarAdapters.variables(),
                    it
                )
            } == true)
            ObjectListAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        return ConditionalData(
            typeName = typeName,
            asConditional = asConditional
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConditionalData
    ) {
        // Only names and values are written here, and the object's braces come from the caller. As
        // a result, ObjectListAdapter's fields end up in the same object as the type name.
        writer.name(SingleNullableStringAdapter.decodeString(StringVault.lookup(0x2CDC)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        value.asConditional?.also {
            ObjectListAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    @JvmField
    val VERSION: Int = 8

    /**
     * The index of each entry must match the when branches in fromJson. The names are decoded
     * once, when the object is initialized.
     */
    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString(StringCipher.lookup(0x2CDC))
    )
}
