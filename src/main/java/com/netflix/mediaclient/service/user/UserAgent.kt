package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** The agent of the signed-in user; the GraphQL operations made for the user go through it. */
interface UserAgent {
  val graphQLRepository: GraphQLRepository
}
