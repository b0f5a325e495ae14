/*
 * Most calls suspend until their request has a result. The profile list arrives through a
 * callback, and the tooltip pair is made of plain synchronous calls that the screens can use
 * without a coroutine.
 */
package com.netflix.mediaclient.ui.identity

import app.storage.handles.FetchHandlesResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/** The player-handle screens' data: handle checks and suggestions, setting the handle, the tooltip, the profiles. */
interface IdentityRepository {
  suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result

  suspend fun fetchSuggestedHandle(): FetchHandlesResult

  /** The callback gets the account's profiles and the selected one. */
  fun getProfilesList(callback: (Status, List<UserProfile>, UserProfile?) -> Unit)

  suspend fun setHandle(handle: String): SetHandleRequest.Result

  fun shouldShowSuggestHandleTooltip(): Boolean

  fun suggestHandleTooltipShown()

  suspend fun usePrefetchedSuggestedHandle(): FetchHandlesResult
}
