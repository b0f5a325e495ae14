package com.netflix.mediaclient.servicemgr.interface_.user

/** A profile of the signed-in account, as the account service gives it (kept as JSON by the user store). */
data class UserProfile(
  val profileGuid: String,
  val profileName: String,
  val avatarUrl: String? = null,
  val fullHandle: String? = null,
  val isProfilePinLocked: Boolean = false,
  val isKidsProfile: Boolean = false,
  val handleConfiguration: HandleConfiguration? = null,
  val gameDefaultLanguage: String? = null,
  /** The language the player chose for games, if any (else games use [gameDefaultLanguage]). */
  val preferredLanguage: String? = null,
) {
  /** Whether the profile must pick a game handle before playing. */
  data class HandleConfiguration(val isHandleRequired: Boolean)
}
