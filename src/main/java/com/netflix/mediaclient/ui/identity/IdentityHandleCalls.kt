/*
 * Holds the handle requests behind IdentityRepositoryImpl, and each one resumes a continuation
 * with a result. The availability check waits for the user agent through a ready listener. The
 * suggestion calls reach the handle agent only when its lookup agent reports ready. Setting a
 * handle sends the request, informs the handle agent and stores the new profile. A missing or
 * unready agent, or a listener that fails, resumes with a FAILURE result.
 */
package com.netflix.mediaclient.ui.identity

import agents.StringLookup
import app.storage.AutoHandleAgentImpl
import app.storage.FetchResultType
import app.storage.handles.FetchHandlesResult
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The platform's handle agent, once it has started. */
private fun readyAutoHandleAgent(): AutoHandleAgentImpl? =
  (NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.findAgent(StringLookup::class.java) as StringLookup?)
    ?.takeIf { it.isReady }?.autoHandleAgent

/** Once the user agent is ready, asks the server whether the handle is free and resumes with the answer. */
fun checkHandleAvailabilityListener(
  handle: String,
  repository: IdentityRepositoryImpl,
  continuation: Continuation<CheckHandleAvailabilityRequest.Result>,
): AgentReadyListener<UserAgent> = object : AgentReadyListener<UserAgent> {
  override fun onReady(agent: UserAgent) {
    // The request runs on the IO dispatcher in a new scope, and the continuation resumes from
    // there with the request's result.
    CoroutineScope(Dispatchers.IO).launch { continuation.resume(CheckHandleAvailabilityRequest(agent, handle).execute()) }
  }

  // A user agent that fails to start resumes the caller with FAILURE instead of leaving it
  // suspended.
  override fun onFailed() = continuation.resume(CheckHandleAvailabilityRequest.Result(FetchResultType.FAILURE))
}

suspend fun fetchSuggestedHandleOnReady(repository: IdentityRepositoryImpl, continuation: Continuation<FetchHandlesResult>) {
  continuation.resume(readyAutoHandleAgent()?.fetchSuggestedHandle() ?: FetchHandlesResult(FetchResultType.FAILURE))
}

/** Sets the handle, tells the handle agent how it went and keeps the updated profile in the repository. */
suspend fun setHandleOnReady(
  agent: UserAgent,
  handle: String,
  repository: IdentityRepositoryImpl,
  continuation: Continuation<SetHandleRequest.Result>,
) {
  val result = SetHandleRequest(agent, handle).execute()
  // Skipped when the handle agent is missing or not ready; the result still reaches the caller.
  readyAutoHandleAgent()?.onSetHandleResult(result)
  repository.currentProfile = agent.currentProfile
  continuation.resume(result)
}

suspend fun usePrefetchedSuggestedHandleOnReady(repository: IdentityRepositoryImpl, continuation: Continuation<FetchHandlesResult>) {
  continuation.resume(readyAutoHandleAgent()?.usePrefetchedSuggestedHandle() ?: FetchHandlesResult(FetchResultType.FAILURE))
}
