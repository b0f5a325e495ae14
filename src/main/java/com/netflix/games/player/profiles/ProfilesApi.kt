package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

interface ProfilesApi {
  fun getCurrentProfile(): NetflixResult<CurrentProfile>

  fun getProfiles(playerIds: List<String>, callback: Callback<MutableMap<String, ProfileResult>>)

  fun setPreferredLanguage(language: String, callback: Callback<String>)

  fun resetPreferredLanguage(callback: Callback<String>)
}

data class CurrentProfile(val playerId: String, val handle: String?, val preferredLanguage: String?)

data class PlayerProfile(val playerId: String, val handle: String?)

/** A profile asked for by id: the profile, or the error for that id. */
data class ProfileResult(val profile: PlayerProfile?, val error: NetflixResult.Error?)
