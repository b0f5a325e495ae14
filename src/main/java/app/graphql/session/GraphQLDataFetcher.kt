/*
 * Runs one GraphQL query through the user agent's repository and turns the outcome into a
 * FetchResult carrying a FetchStatus. A non-blank value gives SUCCESS and a null or blank one
 * gives EMPTY, while Apollo exceptions map to NETWORK_ERROR, MATCHED_ERROR or FAILED.
 */
package app.graphql.session

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import fetch.FetchStatus

import unnamed.StringDecoderB

import operations.ValueQuery
import operations.ValueQueryData

class GraphQLDataFetcher(@JvmField val userAgent: UserAgent) {
    @JvmField
    val query: ValueQuery = ValueQuery()

    suspend fun createAutoLoginToken(): FetchResult {
        // Declared outside the try so the catch block can still read errors from a response that
        // arrived before dataAssertNoErrors threw.
        var response: ApolloResponse<*>? = null
        try {
            response = userAgent.graphQLRepository.query(query)
            val value = (response.dataAssertNoErrors as ValueQueryData).value
            return if (value != null && !value.isBlank()) {
                FetchResult(FetchStatus.SUCCESS, value)
            } else {
                FetchResult(FetchStatus.EMPTY, null)
            }
        } catch (e: ApolloException) {
            val message = "${EncodedStrings.decode("")}${e.localizedMessage}"
            Log.error(EncodedStrings.decode(""), message)

            // A network exception always wins; otherwise an error whose extension entry matches
            // gives MATCHED_ERROR, and anything else stays FAILED.
            var status = FetchStatus.FAILED
            if (e is ApolloNetworkException) {
                status = FetchStatus.NETWORK_ERROR
            } else if (response != null) {
                val errors = response.errors
                if (errors != null && errors.isNotEmpty()) {
                    // Look for an error whose extension entry carries the expected value
                    val matched = errors.firstOrNull { error ->
                        error.extensions?.get(EncodedStrings.decode(StringDecoderB.stringAt(425))) ==
                            EncodedStrings.decode("")
                    }
                    if (matched != null) {
                        status = FetchStatus.MATCHED_ERROR
                    }
                }
            }
            // Every failure path returns a null value.
            return FetchResult(status, null)
        }
    }
}
