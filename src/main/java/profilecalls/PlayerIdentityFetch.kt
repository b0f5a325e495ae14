/*
 * Queries many player ids in one request. It turns each result entry into a ProfileResult keyed by
 * the entry's player id, carrying a profile, an error, or both, as the server filled them.
 */
package profilecalls

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.PlayerProfile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.user.UserAgent

/** Looks up players' profiles by player id: each id's profile, or the error for that id. */
class PlayerIdentityFetch(private val userAgent: UserAgent, private val playerIds: List<String>) {
  @Suppress("UNCHECKED_CAST")
  suspend fun execute(): NetflixResult<Map<String, ProfileResult>> {
    val result = identityCall(userAgent, false, NAME, DOCUMENT, mapOf("playerIds" to playerIds))
    val data = result.data ?: return NetflixResult.withError(result.error!!.code, result.error.message)
    // If an id appears twice, associate keeps its last entry. An entry error's code goes through
    // errorCode, so NOT_FOUND becomes -2002 and any other code -1.
    return NetflixResult.withData((data["results"] as List<Map<String, Any?>>).associate { entry ->
      val profile = entry["profile"] as Map<String, Any?>?
      val error = entry["error"] as Map<String, Any?>?
      entry["playerId"] as String to ProfileResult(
        profile?.let { PlayerProfile(it["playerId"] as String, it["handle"] as String?) },
        error?.let { NetflixResult.Error(errorCode(it["code"]), it["message"] as String?) }
      )
    })
  }

  companion object {
    const val NAME = "ngpPlayerIdentities"
    const val DOCUMENT =
      "query $NAME(\$token: String, \$playerIds: [String!]!) { $NAME(token: \$token, playerIds: \$playerIds) { results { playerId profile { playerId handle } error { code message } } } }"
  }
}
