/*
 * Describes an Apollo GraphQL mutation with a required id and an optional reason, built on
 * RootTypes with MapArgumentSelections and read back through SectionsAdapter. Variables are
 * written id first, then reason, and document() throws on every call. equals, hashCode and
 * toString() depend on exactly these two fields.
 */
package operations

import adapters.SectionsAdapter
import app.graphql.selections2.MapArgumentSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import text.Joiner
import types.RootTypes
import unnamed.StringDecoderB

class RemoveMutation(
    val id: String,
    val reason: String?
) : Mutation<Mutation.Data> {

    /**
     * The id() method and the id property are separate members: the method returns a decoded
     * operation string, while the property is the variable sent in serializeVariables().
     */
    override fun id(): String = OperationStrings.decode("")

    override fun name(): String = OperationStrings.decode("")

    override fun rootField(): CompiledField {
        val type = RootTypes.type
        val builder = CompiledField.Builder(
            OperationStrings.decode(""),
            type
        )
        return builder.selections(MapArgumentSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(OperationStrings.decode(""))
        StringAdapter.toJson(writer, adapters, id)
        writer.name(OperationStrings.decode(StringDecoderB.variableName(11474)))
        // A null reason is still written, as JSON null, rather than omitted.
        NullableStringAdapter.toJson(writer, adapters, reason)
    }

    override fun adapter(): Adapter<Mutation.Data> {
        return SectionsAdapter.obj() as Adapter<Mutation.Data>
    }

    override fun document(): String {
        throw IllegalStateException(OperationStrings.decode(""))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveMutation) return false

        if (id != other.id) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // With a null reason the result is 31 * id.hashCode(); the multiplication wraps on Int
        // overflow.
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The id is appended directly; the reason, which may be null, and ')' are passed to
        // Joiner.
        return Joiner.appendAndClose(
            StringBuilder(OperationStrings.decode("")).append(id)
                .append(OperationStrings.decode("")),
            reason,
            ')'
        )
    }

    companion object
}
