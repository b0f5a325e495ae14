package auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A GraphQL operation of the account service: its name (also its root field), document and variables;
 * its data is the JSON object the server answers, read as a map.
 */
sealed class AccountOperation(
  private val name: String,
  private val document: String,
  private val variables: Map<String, Any?>,
) : Operation<AccountOperation.Data> {
  class Data(val fields: Map<String, Any?>) : Query.Data, Mutation.Data

  class AccountQuery(name: String, document: String, variables: Map<String, Any?>) :
    AccountOperation(name, document, variables), Query<Data>

  class AccountMutation(name: String, document: String, variables: Map<String, Any?>) :
    AccountOperation(name, document, variables), Mutation<Data>

  override fun id(): String = name

  override fun document(): String = document

  override fun name(): String = name

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    variables.forEach { (key, value) ->
      writer.name(key)
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name).build()).build()

  private object DataAdapter : Adapter<Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
      Data(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
      AnyAdapter.toJson(writer, customScalarAdapters, value.fields)
  }
}
