/*
 * The game reads the current profile at once, as a NetflixResult. Fetching other profiles and
 * setting or resetting the language answer through callbacks. getProfiles gives a mutable map
 * keyed by requested id.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

interface ProfilesApi {
  fun getCurrentProfile(): NetflixResult<CurrentProfile>

  fun getProfiles(playerIds: List<String>, callback: Callback<MutableMap<String, ProfileResult>>)

  /** The callback gets the language set, or null when it could not be set. */
  fun setPreferredLanguage(language: String, callback: Callback<String?>)

  /** The callback gets the profile's default language, or null when it could not be reset. */
  fun resetPreferredLanguage(callback: Callback<String?>)
}

/** The selected profile: its player id, handle and the language games use for it. */
data class CurrentProfile(val playerId: String, val handle: String?, val preferredLanguage: String?)

/**
 * A player's id and handle; the handle may be null.
 */
data class PlayerProfile(val playerId: String, val handle: String?)

/** A profile asked for by id: the profile, or the error for that id. */
data class ProfileResult(val profile: PlayerProfile?, val error: NetflixResult.Error?)
