package repository

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** The server the account requests go to: the platform's GraphQL repository, under the name the account code uses. */
typealias ConfigSource = GraphQLRepository
