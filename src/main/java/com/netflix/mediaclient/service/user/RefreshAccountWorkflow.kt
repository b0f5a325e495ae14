/*
 * Declares the callback a refresh reports through; UserAgent.refreshAccount resumes its coroutine
 * from it.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** Refreshing the signed-in account from the server. */
object RefreshAccountWorkflow {
  /** Told how the refresh ended, with the account's profiles when it succeeded. */
  fun interface RefreshAccountCallback {
    /**
     * In UserAgent a null list leaves the stored profiles unchanged.
     */
    fun onAccountRefreshed(status: Status, profiles: List<UserProfile>?)
  }
}
