/*
 * Callback contract for GraphQL tracking: it records network events and errors by trace id and
 * name, and receives each call's response with that id, which may be null.
 */
package tracking

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/** Follows the GraphQL calls of a trace id: the network call done, its failure, the response. */
interface TrackingListener {
  fun recordEvent(id: String?, name: String)

  fun recordError(id: String?, name: String)

  fun <T : Operation.Data> handleResponse(call: ApolloCall<T>, response: ApolloResponse<T>, id: String?)
}
