/*
 * Sends the set-preferred-language mutation for the selected profile and writes the returned
 * preferred and default languages back into the stored profile. It returns the language now in
 * effect. The reset subclass sends a null language.
 */
package profilecalls

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Sets the current profile's preferred language for games on the server (a null language returns
 * it to the profile's default) and keeps the answer in the account's profiles; gives the language
 * games now use for the profile.
 */
open class LanguageUpdateCall(private val userAgent: UserAgent, private val language: String?) {
  suspend fun execute(): NetflixResult<String> {
    // Fails with -3 before any request when no profile is selected.
    val profileGuid = userAgent.getCurrentProfileGuid() ?: return NetflixResult.withError(-3, "no profile selected")
    val variables = mapOf("profileGuid" to profileGuid, "language" to language)
    val result = identityCall(userAgent, true, NAME, DOCUMENT, variables)
    // A missing data map means identityCall reported an error, whose code and message are passed
    // on.
    val profile = result.data ?: return NetflixResult.withError(result.error!!.code, result.error.message)
    val preferred = profile["preferredLanguage"] as String?
    val default = profile["gameDefaultLanguage"] as String?
    updateProfile(userAgent, profileGuid) { it.copy(preferredLanguage = preferred, gameDefaultLanguage = default) }
    // Preferred wins over default, and with neither the result is the empty string; for example,
    // preferred null and default "fr" give "fr".
    return NetflixResult.withData(preferred ?: default.orEmpty())
  }

  companion object {
    const val NAME = "ngpSetPreferredLanguage"
    const val DOCUMENT =
      "mutation $NAME(\$token: String, \$profileGuid: String!, \$language: String) { $NAME(token: \$token, profileGuid: \$profileGuid, language: \$language) { preferredLanguage gameDefaultLanguage } }"
  }
}

/** Returns the current profile to its default language for games; gives that language. */
class LanguageResetCall(userAgent: UserAgent) : LanguageUpdateCall(userAgent, null)
