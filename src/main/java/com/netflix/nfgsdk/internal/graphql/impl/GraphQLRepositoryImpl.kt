package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Runs the operations with Apollo: Apollo writes each request (the operation's name, variables
 * and persisted-query id; the operations' documents are not sent), the [engine] carries it, and
 * the operation's own adapter reads the response.
 */
class GraphQLRepositoryImpl(serverUrl: String, engine: HttpEngine) : GraphQLRepository {
  private val apolloClient = ApolloClient.Builder()
    .serverUrl(serverUrl)
    .httpEngine(engine)
    .sendDocument(false)
    .sendApqExtensions(true)
    .build()

  override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> = execute(apolloClient.query(query))

  override suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D> =
    execute(apolloClient.mutation(mutation))

  private suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): ApolloResponse<D> = call.execute()
}
