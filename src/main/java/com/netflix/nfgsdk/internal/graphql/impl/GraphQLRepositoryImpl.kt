/*
 * query and mutate differ only in the Apollo call they build. Both go through execute, which
 * either runs the call bare or wraps it in one trace session. Callers get Apollo's response, or
 * its ApolloException, unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import netflix.tracing.TraceInterceptor
import trace.TraceSession

/**
 * Runs the operations with Apollo: Apollo writes each request (the operation's name, variables
 * and persisted-query id; the operations' documents are not sent), the [engine] carries it, and
 * the operation's own adapter reads the response. Each call is traced by [tracer]: its start, its
 * response, or its failure (no tracer: the start-up's services leave tracing off).
 */
class GraphQLRepositoryImpl(
  serverUrl: String,
  engine: HttpEngine,
  private val tracer: TraceInterceptor? = TraceInterceptor(),
) : GraphQLRepository {
  /**
   * With the document off and APQ extensions on, each request names its operation only by id, so
   * the server must resolve the operation from that id.
   */
  private val apolloClient = ApolloClient.Builder()
    .serverUrl(serverUrl)
    .httpEngine(engine)
    .sendDocument(false)
    .sendApqExtensions(true)
    .build()

  override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> = execute(apolloClient.query(query))

  override suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D> =
    execute(apolloClient.mutation(mutation))

  private suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): ApolloResponse<D> {
    // Without a tracer the call runs directly, and no session is opened.
    val tracer = tracer ?: return call.execute()
    val name = call.operation.name()
    val session = TraceSession()
    // The session starts before the call, so what is traced covers the whole network exchange.
    val id = tracer.tracker.startSession(session)
    session.startNetworkCall(name)
    // Only ApolloException is caught here: the error is recorded, the session ends with its
    // message, and the exception is rethrown. Any other exception passes through without these
    // trace calls.
    val response = try {
      call.execute()
    } catch (e: ApolloException) {
      tracer.recordError(id, name)
      tracer.tracker.endSession(id, name, true, true, e.message)
      throw e
    }
    // A response carrying GraphQL errors still takes this success path, because only thrown
    // exceptions count as failures here.
    tracer.recordEvent(id, name)
    tracer.handleResponse(call, response, id)
    return response
  }
}
