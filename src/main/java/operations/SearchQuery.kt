/*
 * Builds a search request as a GraphQL query in which searchTerm is required, while maxResults and
 * sortOrder may be null. Variables go out through serializeVariables and the response data comes
 * back through the search data adapter. rootField ties the query root type to the paged feed
 * selections.
 */
package operations

import adapters.SearchQueryDataAdapter
import app.graphql.selections2.PagedFeedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import types.QueryTypes
import unnamed.StringDecoderA

data class SearchQuery (
  val searchTerm: String,
  val maxResults: Int?,
  val sortOrder: String?): Query<Query.Data> {
     companion object {}

   override fun id(): String = StringDecoderAlt.Gt("")

   /**
    * Always throws IllegalStateException through error(), so no caller can obtain document text
    * from this operation.
    */
   override fun document(): String = error(StringDecoderAlt.Gt(""))

   override fun name(): String = StringDecoderAlt.Gt("")

   /**
    * A null maxResults or sortOrder is still written, as JSON null, so all three names appear in
    * every request.
    */
   override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringDecoderAlt.Gt(""))
    StringAdapter.toJson(writer, adapters, searchTerm)
    writer.name(StringDecoderAlt.Gt(StringDecoderA.decode(11479)))
    NullableIntAdapter.toJson(writer, adapters, maxResults)
    writer.name(StringDecoderAlt.Gt(""))
    NullableStringAdapter.toJson(writer, adapters, sortOrder)

  }

   @Suppress("UNCHECKED_CAST")
   override fun adapter(): Adapter<Query.Data> = (SearchQueryDataAdapter as Adapter<Query.Data>).obj()

   override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringDecoderAlt.Gt(""),
    type = QueryTypes.type
  ).selections(PagedFeedSelections.feedFields)
  .build()

}
