package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** A player's id: the id of a Netflix profile as games see it. */
data class PlayerId(val value: String)

/** The profiles service: other players' profiles, the current profile's preferred language. */
interface ProfileService {
  /** The profile of each id, or the error for that id, by id. */
  suspend fun fetchProfiles(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>>

  /** Sets the current profile's language for games; gives the language set. */
  suspend fun setPreferredLanguage(languageId: String): NetflixResult<String>

  /** Returns the current profile to its default language for games; gives that language. */
  suspend fun resetPreferredLanguage(): NetflixResult<String>
}
