/*
 * Common path of the profile calls. identityCall adds the account token to the variables and runs
 * the document as a mutation or a query through the user agent's GraphQL repository. It then turns
 * the answer into a result. errorCode maps server codes onto the SDK's codes, and updateProfile
 * writes a server answer into the stored profile list.
 */
package profilecalls

import auth.AccountMutation
import auth.AccountQuery
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The error code of a profile the server does not know. */
const val PROFILE_NOT_FOUND = -2002

/**
 * Runs an operation of the server's player-identity service (a query, or a [mutation]) for the
 * signed-in [userAgent], whose account token it carries: the operation's root field, or its error:
 * -7 when the server can't be reached, -2002 for a profile the server does not know, -1 for its other
 * refusals. Other failures are thrown.
 */
@Suppress("UNCHECKED_CAST")
suspend fun identityCall(
  userAgent: UserAgent,
  mutation: Boolean,
  name: String,
  document: String,
  variables: Map<String, Any?>,
): NetflixResult<Map<String, Any?>> {
  // A caller's own "token" entry is overwritten, because the right-hand map wins in Map plus.
  val signedVariables = variables + ("token" to userAgent.accountToken)
  val response = try {
    if (mutation) {
      userAgent.graphQLRepository.mutate(AccountMutation(name, document, signedVariables))
    } else {
      userAgent.graphQLRepository.query(AccountQuery(name, document, signedVariables))
    }
  } catch (e: ApolloNetworkException) {
    return NetflixResult.withError(-7, e.message)
  }
  // Only the first GraphQL error is reported; its extensions code picks -2002 for NOT_FOUND and -1
  // for anything else.
  response.errors?.firstOrNull()?.let { return NetflixResult.withError(errorCode(it.extensions?.get("code")), it.message) }
  // The root field is read under the operation name, so name must match the root field of
  // document.
  return NetflixResult.withData(response.data?.fields?.get(name) as Map<String, Any?>)
}

/** The SDK's code for an error code of the player-identity service. */
fun errorCode(serverCode: Any?): Int = if (serverCode == "NOT_FOUND") PROFILE_NOT_FOUND else -1

/** Keeps what the server answered of a profile in the signed-in account's profiles. */
fun updateProfile(userAgent: UserAgent, profileGuid: String, update: (UserProfile) -> UserProfile) {
  // Profiles with other guids pass through unchanged; when the agent has no profile list, null is
  // stored.
  userAgent.userStore.profiles = userAgent.allProfiles?.map { if (it.profileGuid == profileGuid) update(it) else it }
}
