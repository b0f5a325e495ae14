/*
 * Defines a GraphQL query with a required userName and an optional pageSize and cursor. Its
 * methods turn those into request variables, give the adapter for the response data and build the
 * root field from the first-page node selections. Being a data class, two instances with equal
 * variables compare equal.
 */
package operations

import adapters.WrapperAdapter3
import app.graphql.selections2.FirstPageNodeSelections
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
import unnamed.StringDecoderD

data class ProfileQuery (
  val userName: String,
  val pageSize: Int?,
  val cursor: String?): Query<Query.Data> {
     companion object {}

   override fun id(): String = StringDecoderAlt.Gt("")

   override fun document(): String = error(StringDecoderAlt.Gt(""))

   override fun name(): String = StringDecoderAlt.Gt("")

   override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringDecoderAlt.Gt(""))
    StringAdapter.toJson(writer, adapters, userName)
    writer.name(StringDecoderAlt.Gt(StringDecoderD.decode(11475)))
    NullableIntAdapter.toJson(writer, adapters, pageSize)
    writer.name(StringDecoderAlt.Gt(""))
    NullableStringAdapter.toJson(writer, adapters, cursor)

  }

   @Suppress("UNCHECKED_CAST")
   override fun adapter(): Adapter<Query.Data> = (WrapperAdapter3 as Adapter<Query.Data>).obj()

   override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringDecoderAlt.Gt(""),
    type = QueryTypes.type
  ).selections(FirstPageNodeSelections.SELECTIONS)
  .build()

}
