/*
 * Stand-in for the game's server: its player-identity service, on the accounts of the account
 * service (Accounts: collection "accounts", each account's "profiles"); a profile's player id is its
 * guid. The requests carry the token of a signed-in account. The service looks players up by id
 * and keeps, on the signed-in account's profiles, each one's preferred language for games
 * ("preferredLanguage", else the profile's "gameDefaultLanguage" applies) and its handle
 * ("fullHandle", not blank, unique across profiles, letter case aside).
 */
package gameserver

import org.json.JSONArray
import org.json.JSONObject

internal object Profiles {
  fun register(server: GameServer) {
    // Each id's profile (its player id and handle), or the error for that id.
    server.register("ngpPlayerIdentities") { call ->
      Accounts.account(call)
      val ids = call.variables.getJSONArray("playerIds")
      val results = JSONArray()
      for (i in 0 until ids.length()) {
        val id = ids.getString(i)
        val result = JSONObject().put("playerId", id)
        when (val profile = allProfiles(call).firstOrNull { it.getString("profileGuid") == id }) {
          null -> result.put("error", JSONObject().put("code", "NOT_FOUND").put("message", "no player $id"))
          else -> result.put("profile", JSONObject().put("playerId", id).put("handle", profile.opt("fullHandle")))
        }
        results.put(result)
      }
      JSONObject().put("ngpPlayerIdentities", JSONObject().put("results", results))
    }
    // Sets the profile's preferred language; a null language removes it.
    server.register("ngpSetPreferredLanguage") { call ->
      val profile = ownProfile(call)
      profile.put("preferredLanguage", call.variables.opt("language").takeIf { it != JSONObject.NULL })
      JSONObject().put("ngpSetPreferredLanguage", JSONObject()
        .put("preferredLanguage", profile.opt("preferredLanguage"))
        .put("gameDefaultLanguage", profile.opt("gameDefaultLanguage")))
    }
    // A free handle made from the hint (else the profile's name) and the lowest number free.
    server.register("ngpSuggestHandle") { call ->
      val profile = ownProfile(call)
      val base = (call.variables.opt("hint") as? String ?: profile.optString("profileName"))
        .filter { it.isLetterOrDigit() }.ifEmpty { "Player" }
      val handle = generateSequence(1) { it + 1 }.map { base + it }.first { !taken(call, it) }
      JSONObject().put("ngpSuggestHandle", JSONObject().put("handle", handle))
    }
    // A blank handle is never available.
    server.register("ngpCheckHandleAvailability") { call ->
      Accounts.account(call)
      val handle = call.variables.getString("handle")
      JSONObject().put("ngpCheckHandleAvailability", JSONObject().put("available", handle.isNotBlank() && !taken(call, handle)))
    }
    // Gives the profile the handle, unless it is blank or another profile has it.
    server.register("ngpSetHandle") { call ->
      val profile = ownProfile(call)
      val handle = call.variables.getString("handle")
      if (handle.isBlank()) throw GraphQLError("a handle can't be blank", mapOf("code" to "INVALID_HANDLE"))
      if (!handle.equals(profile.optString("fullHandle"), ignoreCase = true) && taken(call, handle)) {
        throw GraphQLError("handle $handle is taken", mapOf("code" to "HANDLE_TAKEN"))
      }
      profile.put("fullHandle", handle)
      JSONObject().put("ngpSetHandle", JSONObject().put("handle", handle))
    }
  }

  private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

  private fun allProfiles(call: Call): List<JSONObject> =
    call.store.collection("accounts").values.flatMap { (it as JSONObject).getJSONArray("profiles").objects() }

  /** The profile named by the request, of the signed-in account. */
  private fun ownProfile(call: Call): JSONObject {
    val guid = call.variables.optString("profileGuid")
    return Accounts.account(call).getJSONArray("profiles").objects().firstOrNull { it.getString("profileGuid") == guid }
      ?: throw GraphQLError("no profile $guid", mapOf("code" to "NOT_FOUND"))
  }

  private fun taken(call: Call, handle: String): Boolean =
    allProfiles(call).any { it.optString("fullHandle").equals(handle, ignoreCase = true) }
}
