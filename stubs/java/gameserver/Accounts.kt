/*
 * Stand-in for the game's server: its account service, where the SDK signs in (the operations of
 * auth.AccountRepository). The accounts themselves are not made by the SDK: the host (a test) puts
 * them in the store, collection "accounts", by email:
 *   { "password": ..., "eligible": true|false (may the account play; true when absent),
 *     "profiles": [ { "profileGuid", "profileName", "isProfilePinLocked", "pin", ... } ] }
 * A sign-in is a session in collection "accountSessions" under a token the SDK sends back; a session
 * removed there is an account signed out elsewhere.
 */
package gameserver

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

internal object Accounts {
  fun register(server: GameServer) {
    server.register("ngpLogin") { call ->
      val email = call.variables.getString("email")
      val account = accounts(call)[email] as JSONObject?
      if (account == null || account.optString("password") != call.variables.getString("password")) {
        throw refusal("INCORRECT_PASSWORD", "the email or password is not correct")
      }
      val token = UUID.randomUUID().toString()
      sessions(call)[token] = JSONObject().put("email", email).put("identity", call.identity)
      JSONObject().put("ngpLogin", JSONObject().put("token", token).put("profiles", profiles(account)))
    }
    server.register("ngpAccount") { call ->
      val account = account(call)
      if (!account.optBoolean("eligible", true)) throw refusal("NOT_ELIGIBLE", "the account can't play this game")
      JSONObject().put("ngpAccount", JSONObject().put("profiles", profiles(account)))
    }
    server.register("ngpSelectProfile") { call ->
      val guid = call.variables.optString("profileGuid")
      val profile = account(call).getJSONArray("profiles").objects().firstOrNull { it.getString("profileGuid") == guid }
        ?: throw refusal("INTERNAL_ERROR", "no profile $guid")
      if (profile.optBoolean("isProfilePinLocked") && profile.optString("pin") != call.variables.optString("pin")) {
        throw refusal("INCORRECT_PIN", "incorrect PIN")
      }
      session(call).put("profileGuid", guid)
      JSONObject().put("ngpSelectProfile", JSONObject().put("profileGuid", guid))
    }
    server.register("ngpLogout") { call ->
      sessions(call).remove(call.variables.optString("token"))
      JSONObject().put("ngpLogout", JSONObject().put("token", call.variables.optString("token")))
    }
    server.register("ngpAuthorizationCode") { call ->
      val code = UUID.randomUUID().toString()
      call.store.collection("authorizationCodes")[code] = JSONObject()
        .put("email", session(call).getString("email"))
        .put("profileGuid", call.variables.optString("profileGuid"))
        .put("issued", System.currentTimeMillis())
      JSONObject().put("ngpAuthorizationCode", JSONObject().put("code", code))
    }
  }

  private fun accounts(call: Call) = call.store.collection("accounts")

  private fun sessions(call: Call) = call.store.collection("accountSessions")

  private fun session(call: Call): JSONObject =
    sessions(call)[call.variables.optString("token")] as JSONObject? ?: throw refusal("NOT_LOGGED_IN", "not signed in")

  internal fun account(call: Call): JSONObject = accounts(call)[session(call).getString("email")] as JSONObject

  /** The account's profiles as the SDK sees them (without their PINs). */
  private fun profiles(account: JSONObject) =
    JSONArray(account.getJSONArray("profiles").objects().map { JSONObject(it.toString()).apply { remove("pin") } })

  private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

  private fun refusal(code: String, message: String) = GraphQLError(message, mapOf("code" to code))
}
