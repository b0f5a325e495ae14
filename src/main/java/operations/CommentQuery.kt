/*
 * Describes one GraphQL query operation for Apollo. It carries three variables and writes them as
 * JSON for the request. It supplies the adapter that parses the response, and the root field whose
 * selections are used to read the result. Variables are written by serializeVariables when the
 * request is built, and adapter() is applied to the response body afterwards.
 */
package operations

import adapters.OptionalItemAdapter
import app.graphql.selections2.LastPageSelections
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
import unnamed.EventStrings

data class CommentQuery (
  val postId: String,
  val limit: Int?,
  val afterToken: String?): Query<Query.Data> {
     companion object {}

   override fun id(): String = StringDecoderAlt.Gt("")

   override fun document(): String = error(StringDecoderAlt.Gt(""))

   override fun name(): String = StringDecoderAlt.Gt("")

   /**
    * Writes each variable as a name followed by its value, in declaration order, into a JSON
    * object the caller has already opened; a null limit or afterToken is written as JSON null
    * rather than left out.
    */
   override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringDecoderAlt.Gt(""))
    StringAdapter.toJson(writer, adapters, postId)
    writer.name(StringDecoderAlt.Gt(EventStrings.decode(11479)))
    NullableIntAdapter.toJson(writer, adapters, limit)
    writer.name(StringDecoderAlt.Gt(""))
    NullableStringAdapter.toJson(writer, adapters, afterToken)

  }

   @Suppress("UNCHECKED_CAST")
   override fun adapter(): Adapter<Query.Data> = (OptionalItemAdapter as Adapter<Query.Data>).obj()

   override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringDecoderAlt.Gt(""),
    type = QueryTypes.type
  ).selections(LastPageSelections.SELECTIONS)
  .build()

}
