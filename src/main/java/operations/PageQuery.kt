/*
 * Describes an Apollo GraphQL query with three variables: a required user id, an optional limit
 * and an optional page token. rootField() pairs QueryTypes with FirstPageSelections,
 * serializeVariables() writes the three values in a fixed order, and responses are read through
 * ObjectWrapperAdapter. equals, hashCode and toString() use the same three fields, so queries with
 * equal arguments compare equal and hash alike.
 */
package operations

import adapters.ObjectWrapperAdapter
import app.graphql.selections2.FirstPageSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import text.Joiner
import types.QueryTypes
import unnamed.EventStrings

class PageQuery(
    val userId: String,
    val limit: Int?,
    val pageToken: String?
) : Query<Query.Data> {

    override fun id(): String = OperationStrings.decode("")

    override fun name(): String = OperationStrings.decode("")

    override fun rootField(): CompiledField {
        val type = QueryTypes.type
        val builder = CompiledField.Builder(
            OperationStrings.decode(""),
            type
        )
        return builder.selections(FirstPageSelections.SELECTIONS).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(OperationStrings.decode(""))
        // userId is non-null and goes through StringAdapter; the two nullable values that follow
        // use nullable adapters, which write JSON null instead of skipping the name.
        StringAdapter.toJson(writer, adapters, userId)
        writer.name(OperationStrings.decode(EventStrings.variableName(11475)))
        NullableIntAdapter.toJson(writer, adapters, limit)
        writer.name(OperationStrings.decode(""))
        NullableStringAdapter.toJson(writer, adapters, pageToken)
    }

    override fun adapter(): Adapter<Query.Data> {
        return ObjectWrapperAdapter.obj() as Adapter<Query.Data>
    }

    override fun document(): String {
        // Throws on every call, so no query text can be obtained from this class.
        throw IllegalStateException(OperationStrings.decode(""))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageQuery) return false

        if (userId != other.userId) return false
        if (limit != other.limit) return false
        if (pageToken != other.pageToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // A null limit or token contributes 0; with both null the result is 961 *
        // userId.hashCode(), wrapping on Int overflow.
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null limit is appended as the text "null"; pageToken and ')' are passed to Joiner,
        // which finishes the string.
        return Joiner.appendAndClose(
            StringBuilder(OperationStrings.decode("")).append(userId)
                .append(OperationStrings.decode("")).append(limit)
                .append(OperationStrings.decode("")),
            pageToken,
            ')'
        )
    }

    companion object
}
