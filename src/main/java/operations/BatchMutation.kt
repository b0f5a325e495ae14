/*
 * Describes an Apollo GraphQL mutation whose only variable is a list of items, with the response
 * read through the Badge object adapter. rootField() pairs RootTypes with ItemSelections2,
 * serializeVariables() writes the list under one name, and document() throws IllegalStateException
 * on every call instead of returning text. Equality and hashing depend only on the item list.
 */
package operations

import adapters.Badge
import app.adapters.StringPairAdapter
import app.graphql.selections2.ItemSelections2
import app.sections.JoinUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import types.RootTypes
import unnamed.BatchKeys

class BatchMutation(
    items: ArrayList<Item>
) : Mutation<Mutation.Data> {

    /**
     * Holds the caller's ArrayList reference itself, typed read-only; later changes to that list
     * show up here and in equals and hashCode.
     */
    val items: List<Item> = items

    override fun id(): String = OperationStrings.decode("")

    override fun name(): String = OperationStrings.decode("")

    override fun rootField(): CompiledField {
        val type = RootTypes.type
        val builder = CompiledField.Builder(
            OperationStrings.decode(""),
            type
        )
        return builder.selections(ItemSelections2.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(OperationStrings.decode(BatchKeys.variableName(11476)))
        // Writes the items as one JSON array, each element through StringPairAdapter wrapped by
        // obj() and list(); an empty list gives an empty array.
        StringPairAdapter.obj().list().toJson(writer, adapters, items)
    }

    override fun adapter(): Adapter<Mutation.Data> {
        // Unchecked cast that declares the adapter for Mutation.Data whatever Badge's own type
        // parameter is.
        return Badge.obj() as Adapter<Mutation.Data>
    }

    override fun document(): String {
        throw IllegalStateException(OperationStrings.decode(""))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchMutation) return false

        // Lists compare element by element in order, so the same items in another order make the
        // batches unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        // The items and the closing ')' are handed to JoinUtils after a decoded prefix.
        return JoinUtils.appendAndClose(StringBuilder(OperationStrings.decode("")), items, ')')
    }

    companion object
}
