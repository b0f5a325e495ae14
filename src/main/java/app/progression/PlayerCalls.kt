/*
 * Runs one GraphQL call for the selected profile and wraps the outcome in a NetflixResult. run
 * first waits for the platform through a freshly registered PlatformListener. It then finds the
 * UserAgent and runs the caller's send block on the IO dispatcher with the profile's guid. The
 * failure checks run in a fixed order, and each stops the call: platform status, missing profile,
 * thrown exception, and finally the response's first error.
 */
package app.progression

import app.platform.PlatformListener
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The progression service's calls for the current player (stats, achievements): once the platform
 * is up, each goes to the game's server for the selected profile. The answer is the operation's
 * data, or an error: the platform's failure, NOT_LOGGED_IN with no profile selected, NETWORK_ERROR
 * for a server out of reach, INTERNAL_ERROR with the message of a server's refusal.
 */
class PlayerCalls(private val platform: NetflixPlatform) {
  /**
   * send is an extension on the repository, so callers write query(...) or mutate(...) directly
   * and receive the profile guid as it.
   */
  suspend fun <D : Operation.Data> run(send: suspend GraphQLRepository.(profileGuid: String) -> ApolloResponse<D>): NetflixResult<D> {
    val status = awaitPlatform()
    // The platform's own code and message pass through unchanged.
    if (!status.isSucceeded()) return NetflixResult.withError(status.getStatusCode().value, status.getMessage())
    val userAgent = platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
    val profileGuid = userAgent.getCurrentProfileGuid()
      ?: return NetflixResult.withError(StatusCode.NOT_LOGGED_IN.value, "no profile selected")
    val response = try {
      // Only the request runs on Dispatchers.IO, and run then resumes on the caller's dispatcher,
      // which for StatsImpl is the main thread.
      withContext(Dispatchers.IO) { userAgent.graphQLRepository.send(profileGuid) }
    } catch (e: CancellationException) {
      // Rethrown so that cancelling the caller's coroutine stops run, instead of turning the
      // cancellation into a NETWORK_ERROR result.
      throw e
    } catch (e: Exception) {
      return NetflixResult.withError(StatusCode.NETWORK_ERROR.value, e.message)
    }
    // Only the first error's message is kept, and any data that came along with errors is dropped.
    response.errors?.firstOrNull()?.let { return NetflixResult.withError(StatusCode.INTERNAL_ERROR.value, it.message) }
    return NetflixResult.withData(response.dataAssertNoErrors)
  }

  /**
   * Registers a new listener on every call and suspends until the platform reports either ready or
   * failed.
   */
  private suspend fun awaitPlatform(): Status = suspendCoroutine { continuation ->
    platform.registerCallback(object : PlatformListener {
      override fun onPlatformReady(platform: NetflixPlatform) = continuation.resume(NetflixStatus(StatusCode.OK))

      override fun onPlatformFailed(status: Status) = continuation.resume(status)
    })
  }
}
