/*
 * Describes an Apollo GraphQL mutation with four variables: a required id and email, and an
 * optional name and phone. It shares RootTypes with the other mutations but selects
 * UpdateSelections and reads responses with OptionalWrapperAdapter2. serializeVariables() writes
 * the fields in declaration order, and equals, hashCode and toString() cover the same four fields.
 */
package operations

import adapters.OptionalWrapperAdapter2
import app.graphql.selections2.UpdateSelections
import app.sections.HashUtils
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
import unnamed.StringDecoderA

class UpdateMutation(
    val id: String,
    val name: String?,
    val email: String,
    val phone: String?
) : Mutation<Mutation.Data> {

    /**
     * id() and name() return decoded operation strings and are distinct from the id and name
     * properties, which hold variables.
     */
    override fun id(): String = OperationStrings.decode("")

    override fun name(): String = OperationStrings.decode("")

    override fun rootField(): CompiledField {
        val type = RootTypes.type
        val builder = CompiledField.Builder(
            OperationStrings.decode(""),
            type
        )
        return builder.selections(UpdateSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(OperationStrings.decode(""))
        StringAdapter.toJson(writer, adapters, id)
        writer.name(OperationStrings.decode(StringDecoderA.variableName(11474)))
        // name is nullable, so a missing value is sent as JSON null under its name.
        NullableStringAdapter.toJson(writer, adapters, name)
        writer.name(OperationStrings.decode(""))
        // email is required and goes through the non-null StringAdapter, unlike its nullable
        // neighbours.
        StringAdapter.toJson(writer, adapters, email)
        writer.name(OperationStrings.decode(""))
        NullableStringAdapter.toJson(writer, adapters, phone)
    }

    override fun adapter(): Adapter<Mutation.Data> {
        return OptionalWrapperAdapter2.obj() as Adapter<Mutation.Data>
    }

    override fun document(): String {
        throw IllegalStateException(OperationStrings.decode(""))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMutation) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // The email step passes the running result, already multiplied by 31, to
        // HashUtils.combineHash along with the multiplier.
        result = HashUtils.combineHash(email, 31 * result, 31)
        // phone's hash is added without a further multiplication; a null phone adds 0.
        result += (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null name is appended as the text "null"; phone and ')' go to Joiner to close the
        // string.
        return Joiner.appendAndClose(
            StringBuilder(OperationStrings.decode("")).append(id)
                .append(OperationStrings.decode("")).append(name)
                .append(OperationStrings.decode(""))
                .append(email).append(OperationStrings.decode("")),
            phone,
            ')'
        )
    }

    companion object
}
