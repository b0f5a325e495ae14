/*
 * Declares what a handle-suggestion agent answers: suspending fetches of a suggested handle,
 * notice that its tooltip was shown, and the outcome of a set-handle request.
 */
package com.netflix.nfgsdk.internal.playeridentity

import app.storage.handles.FetchHandlesResult
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/** Suggests player handles (fetched when asked, or kept from a fetch made ahead) and hears how setting one went. */
interface AutoHandleAgent {
  fun onSetHandleResult(result: SetHandleRequest.Result)

  suspend fun fetchSuggestedHandle(): FetchHandlesResult

  fun suggestHandleTooltipShown()

  suspend fun usePrefetchedSuggestedHandle(): FetchHandlesResult
}
