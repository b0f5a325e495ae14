/*
 * The profile operations UserAgent offers the menu; the profile list is null until one is stored,
 * and the current profile is null without a stored selection.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The user agent as the SDK's menu sees it: the profiles, switching, sign-out. Callbacks run on the main thread. */
interface GameUserManager {
  val allProfiles: List<UserProfile>?
  val currentProfile: UserProfile?

  fun refreshProfiles(onResponse: (status: Status) -> Unit)

  /** Asks to sign out: the next access check signs the player out; gives the profile's name. */
  fun logout(onResponse: (status: Status, profileName: String) -> Unit)

  /**
   * UserAgent sends an empty pin as no pin at all.
   */
  fun selectProfile(profileGuid: String?, pin: String, onResponse: (status: Status, profile: UserProfile) -> Unit)
}
