/*
 * Recomputes the current profile from UserStore on every read, so it follows the latest stored
 * selection and profile list.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason

/** The signed-in account's profile state: the selected profile, whether it is ready, and the sign-in step. */
class ProfileState(val context: Context, private val userStore: UserStore) {
  /** The last sign-in step taken (for the logs). */
  class LoginState {
    @Volatile var value: String? = null
      /**
       * Changed only through update; the volatile field lets other threads see the latest step.
       */
      private set

    fun update(value: String?) {
      this.value = value
    }
  }

  val loginState = LoginState()

  val currentProfile: UserProfile?
    get() = userStore.currentProfileGuid?.let { guid -> userStore.profiles?.firstOrNull { it.profileGuid == guid } }

  fun isProfileReady(): Boolean = currentProfile != null

  /**
   * Always currentProfileIncomplete, whatever the state.
   */
  fun gateReason(): ProfileGateReason = ProfileGateReason.currentProfileIncomplete
}
