/*
 * Provides the base GraphQL operation for the SDK's server calls and a map-based variant of it.
 * ServerOperation turns a name, document and variables map into the Operation contract.
 * ServiceOperation reads every answer into one untyped Data shared by queries and mutations, and
 * result picks the object under the root field from it.
 */
package operations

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
 * An operation the SDK's own services send to the game's server: its name, which is also the root
 * field of its data, its document and its variables (written as JSON values).
 */
abstract class ServerOperation<D : Operation.Data>(
  protected val name: String,
  private val document: String,
  protected val variables: Map<String, Any?>,
) : Operation<D> {
  /**
   * The id is the plain operation name, not a hash of the document.
   */
  override fun id(): String = name

  override fun document(): String = document

  override fun name(): String = name

  /**
   * Writes only name/value pairs, in the map's iteration order, and the caller opens and closes
   * the enclosing JSON object. A null value is written as JSON null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    variables.forEach { (key, value) ->
      writer.name(key)
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * The root field has no selections; it only names the object type after the operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name).build()).build()
}

/**
 * An operation of one of the game server's services (leaderboards, cloud saves, accounts). The
 * data is the JSON object the server answers, read as a map (objects as maps, arrays as lists).
 */
abstract class ServiceOperation(
  name: String,
  document: String,
  variables: Map<String, Any?>,
) : ServerOperation<ServiceOperation.Data>(name, document, variables) {
  /**
   * Implementing both Query.Data and Mutation.Data lets the single DataAdapter serve ServiceQuery
   * and ServiceMutation alike. For an operation named X, an answer {"X": {...}} gives a result of
   * the inner map, and a missing or null X gives null.
   */
  class Data(val fields: Map<String, Any?>) : Query.Data, Mutation.Data

  abstract class ServiceQuery(name: String, document: String, variables: Map<String, Any?>) :
    ServiceOperation(name, document, variables), Query<Data>

  abstract class ServiceMutation(name: String, document: String, variables: Map<String, Any?>) :
    ServiceOperation(name, document, variables), Mutation<Data>

  /** The object under the operation's root field, null when the server answered none. */
  @Suppress("UNCHECKED_CAST")
  fun result(data: Data?): Map<String, Any?>? = data?.fields?.get(name) as Map<String, Any?>?

  override fun adapter(): Adapter<Data> = DataAdapter

  /**
   * fromJson fails its cast when the top-level JSON value is not an object, and toJson writes the
   * stored map back as it stands.
   */
  private object DataAdapter : Adapter<Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
      Data(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
      AnyAdapter.toJson(writer, customScalarAdapters, value.fields)
  }
}
