/*
 * Describes a GraphQL mutation whose only variable is a list of items. It serializes that list for
 * the request, names the adapter that reads the returned data, and gives the root field whose
 * selections describe the response shape.
 */
package operations

import adapters.ObjectListAdapter
import app.adapters.StringPairAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.selections2.ProfileSelections
import types.RootTypes
import unnamed.StringDecoderD

data class ItemsMutation (
  val items: ArrayList<*>): Mutation<Mutation.Data> {
     companion object {}

   override fun id(): String = StringDecoderAlt.Gt("")

   override fun document(): String = error(StringDecoderAlt.Gt(""))

   override fun name(): String = StringDecoderAlt.Gt("")

   @Suppress("UNCHECKED_CAST")
   override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // Each element is written as a JSON object by the cast adapter, inside a JSON array; because
    // the cast is unchecked, a wrong element type fails only while serializing, not when the
    // mutation is built.
    writer.name(StringDecoderAlt.Gt(StringDecoderD.resolve(11476)))
    (StringPairAdapter2 as Adapter<Any?>).obj().list().toJson(writer, adapters, items)

  }

   @Suppress("UNCHECKED_CAST")
   override fun adapter(): Adapter<Mutation.Data> = (ObjectListAdapter as Adapter<Mutation.Data>).obj()

   override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringDecoderAlt.Gt(""),
    type = RootTypes.type
  ).selections(ProfileSelections.selections)
  .build()

}
