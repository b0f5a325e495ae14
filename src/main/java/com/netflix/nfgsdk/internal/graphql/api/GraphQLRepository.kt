/*
 * Both calls suspend until Apollo returns a response. GraphQL errors arrive inside the response,
 * while transport failures are thrown as exceptions.
 */
package com.netflix.nfgsdk.internal.graphql.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** Runs the SDK's GraphQL operations against the game's server. */
interface GraphQLRepository {
  suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D>

  suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D>
}
