/*
 * Each public method builds a GraphQL operation with its variables, runs it through call, and
 * turns the result field into a Status plus an optional value. call sends queries and mutations to
 * configSource. It maps any thrown exception except cancellation to NETWORK_ERROR, maps the first
 * GraphQL error to a StatusCode by name, and otherwise returns the map found under the operation's
 * own name. Profile lists are rebuilt into UserProfile objects through Gson, and every operation
 * that returns profiles selects the same profile fields.
 */
package auth

import com.google.gson.Gson
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlin.coroutines.cancellation.CancellationException
import operations.ServiceOperation
import repository.ConfigSource

/**
 * The account service of the game's server, where sign-in happens: the one place the SDK's sign-in
 * calls the server (GraphQL operations through [configSource]). Requests for a signed-in account carry
 * its token. A server that can't be reached gives NETWORK_ERROR; the server's refusals carry their
 * status code's name as the error's `code` extension.
 */
class AccountRepository(private val configSource: ConfigSource, private val accountToken: String? = null) {
  /** A status, and the value when the call succeeded. */
  class Answer<out T>(val status: Status, val value: T?)

  /** A signed-in account: its token and profiles. */
  class Account(val token: String, val profiles: List<UserProfile>)

  suspend fun login(email: String, password: String): Answer<Account> {
    /**
     * Login sends no token; the credentials alone identify the account.
     */
    val answer = call(AccountMutation("ngpLogin", LOGIN, mapOf("email" to email, "password" to password)))
    /**
     * On failure the status is passed through with no account.
     */
    val fields = answer.value ?: return Answer(answer.status, null)
    /**
     * The token is read as a String, and the profiles field is converted by profiles().
     */
    return Answer(answer.status, Account(fields["token"] as String, profiles(fields["profiles"])))
  }

  /** Checks the account's access to this game and gets its profiles; [force] asks the server not to answer from its cache. */
  suspend fun refreshAccount(packageName: String, force: Boolean, callback: RefreshAccountWorkflow.RefreshAccountCallback?) {
    // accountToken may be null: the ACCOUNT query declares token nullable, while packageName and
    // force are required.
    val variables = mapOf("token" to accountToken, "packageName" to packageName, "force" to force)
    val answer = call(AccountQuery("ngpAccount", ACCOUNT, variables))
    // The callback gets profiles only on success and null otherwise; with a null callback the
    // request is still made.
    callback?.onAccountRefreshed(answer.status, answer.value?.let { profiles(it["profiles"]) })
  }

  suspend fun selectProfile(profileGuid: String?, pin: String?): Status {
    val variables = mapOf("token" to accountToken, "profileGuid" to profileGuid, "pin" to pin)
    // Only the status is returned; the profileGuid that the mutation selects is not read.
    return call(AccountMutation("ngpSelectProfile", SELECT_PROFILE, variables)).status
  }

  /**
   * Only the status is returned; the token field in the server's answer is dropped.
   */
  suspend fun logout(): Status = call(AccountMutation("ngpLogout", LOGOUT, mapOf("token" to accountToken))).status

  /** A one-time code the game's own server can exchange for the player's identity. */
  suspend fun authorizationCode(profileGuid: String?): Answer<String> {
    val answer = call(AccountMutation("ngpAuthorizationCode", AUTHORIZATION_CODE, mapOf("token" to accountToken, "profileGuid" to profileGuid)))
    // The code is null when the call failed or when the result has no code field.
    return Answer(answer.status, answer.value?.get("code") as String?)
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun call(operation: ServiceOperation): Answer<Map<String, Any?>> {
    val response = try {
      when (operation) {
        is AccountQuery -> configSource.query(operation)
        is AccountMutation -> configSource.mutate(operation)
        else -> error("not an account operation: ${operation.name()}")
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown before the general catch, so coroutine cancellation still
      // propagates instead of turning into a network error.
      throw e
    } catch (e: Exception) {
      // Any other failure to reach the server becomes NETWORK_ERROR, carrying the exception's
      // message.
      return Answer(NetflixStatus(StatusCode.NETWORK_ERROR, e.message), null)
    }
    // Only the first GraphQL error counts; later ones are ignored even if data came back as well.
    val error = response.errors?.firstOrNull()
    if (error != null) {
      // The error's code extension is matched exactly against StatusCode names. For example,
      // "INCORRECT_PASSWORD" gives StatusCode.INCORRECT_PASSWORD, while a missing or unknown code
      // gives INTERNAL_ERROR.
      val code = StatusCode.entries.firstOrNull { it.name == error.extensions?.get("code") } ?: StatusCode.INTERNAL_ERROR
      return Answer(NetflixStatus(code, error.message), null)
    }
    // The result map is looked up under the operation's name, for example "ngpLogin" for login; if
    // no data came back, the status is still OK and the value is null.
    return Answer(NetflixStatus(StatusCode.OK), response.data?.fields?.get(operation.name()) as Map<String, Any?>?)
  }

  /**
   * Goes through a JSON tree so that the untyped maps and lists from the response become typed
   * UserProfile objects; a JSON array is expected.
   */
  private fun profiles(json: Any?): List<UserProfile> = gson.fromJson(gson.toJsonTree(json), Array<UserProfile>::class.java).toList()

  companion object {
    private val gson = Gson()
    // The shared profile field selection, inserted into every operation that returns profiles.
    private const val PROFILE =
      "profileGuid profileName avatarUrl fullHandle isProfilePinLocked isKidsProfile handleConfiguration { isHandleRequired } gameDefaultLanguage"
    // The \$ escapes keep GraphQL variable names such as $email literal, while $PROFILE is a
    // Kotlin template that inserts the profile selection.
    private const val LOGIN =
      "mutation ngpLogin(\$email: String!, \$password: String!) { ngpLogin(email: \$email, password: \$password) { token profiles { $PROFILE } } }"
    private const val ACCOUNT =
      "query ngpAccount(\$token: String, \$packageName: String!, \$force: Boolean!) { ngpAccount(token: \$token, packageName: \$packageName, force: \$force) { profiles { $PROFILE } } }"
    private const val SELECT_PROFILE =
      "mutation ngpSelectProfile(\$token: String, \$profileGuid: String, \$pin: String) { ngpSelectProfile(token: \$token, profileGuid: \$profileGuid, pin: \$pin) { profileGuid } }"
    private const val LOGOUT = "mutation ngpLogout(\$token: String) { ngpLogout(token: \$token) { token } }"
    private const val AUTHORIZATION_CODE =
      "mutation ngpAuthorizationCode(\$token: String, \$profileGuid: String) { ngpAuthorizationCode(token: \$token, profileGuid: \$profileGuid) { code } }"
  }
}
