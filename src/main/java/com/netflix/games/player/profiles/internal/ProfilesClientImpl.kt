/*
 * Checks readiness and profile selection before reading the current profile. Every service call
 * runs in a coroutine on the main dispatcher, so callbacks land on the main thread. The
 * SupervisorJob keeps one failed launch from cancelling the scope for later calls. Service results
 * are unwrapped from NetflixResult into the plain values the callbacks take.
 */
package com.netflix.games.player.profiles.internal

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileService
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The profiles API the game is given: the current profile from the user agent, the rest from the
 * profiles [service], whose answers reach the callbacks on the main thread.
 */
class ProfilesClientImpl(
  private val platform: NetflixPlatform,
  private val userAgent: UserAgent,
  private val service: ProfileService,
) : ProfilesApi {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
    // Readiness is checked first, so an uninitialized platform gives -2 even when a profile
    // exists. No selected profile gives -3.
    if (!platform.isReady()) return NetflixResult.withError(-2, "platform not initialized")
    val profile = userAgent.currentProfile ?: return NetflixResult.withError(-3, "no profile selected")
    // The language falls back to the game's default when none is set; it is null only when both
    // are null.
    return NetflixResult.withData(
      CurrentProfile(profile.profileGuid, profile.fullHandle, profile.preferredLanguage ?: profile.gameDefaultLanguage)
    )
  }

  /** Each id gets its profile or its error; when the whole request failed, each gets that error. */
  override fun getProfiles(playerIds: List<String>, callback: Callback<MutableMap<String, ProfileResult>>) {
    scope.launch {
      // Ids are made unique before the fetch, so ["a", "a", "b"] asks for two profiles.
      val result = service.fetchProfiles(playerIds.map(::PlayerId).toSet())
      // On failure every requested id maps to the same error: ids a and b with error -1 give {a:
      // (null, -1), b: (null, -1)}. An empty id list that fails gives an empty map.
      callback.onResult(result.data?.toMutableMap() ?: playerIds.associateWith { ProfileResult(null, result.error) }.toMutableMap())
    }
  }

  override fun setPreferredLanguage(language: String, callback: Callback<String?>) {
    // An error result has null data, so the callback then gets null.
    scope.launch { callback.onResult(service.setPreferredLanguage(language).data) }
  }

  override fun resetPreferredLanguage(callback: Callback<String?>) {
    scope.launch { callback.onResult(service.resetPreferredLanguage().data) }
  }
}
