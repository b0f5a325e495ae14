/*
 * Stand-in for the game's server: its player-identity service. The profiles are those of the
 * accounts, kept in the collection "profiles" by profile guid (a JSON object: profileGuid,
 * profileName, fullHandle, gameDefaultLanguage, preferredLanguage); a profile's player id is its
 * guid. The service looks players up by id and keeps each profile's preferred language for games
 * and its handle (unique across profiles, letter case aside).
 */
package gameserver

import org.json.JSONArray
import org.json.JSONObject

internal object Profiles {
  fun register(server: GameServer) {
    // Each id's profile (its player id and handle), or the error for that id.
    server.register("ngpPlayerIdentities") { call ->
      val profiles = call.store.collection("profiles")
      val ids = call.variables.getJSONArray("playerIds")
      val results = JSONArray()
      for (i in 0 until ids.length()) {
        val id = ids.getString(i)
        val result = JSONObject().put("playerId", id)
        when (val profile = profiles[id] as JSONObject?) {
          null -> result.put("error", JSONObject().put("code", "NOT_FOUND").put("message", "no player $id"))
          else -> result.put("profile", JSONObject().put("playerId", id).put("handle", profile.opt("fullHandle")))
        }
        results.put(result)
      }
      JSONObject().put("ngpPlayerIdentities", JSONObject().put("results", results))
    }
    // Sets the profile's preferred language; a null language removes it.
    server.register("ngpSetPreferredLanguage") { call ->
      val profile = profile(call)
      profile.put("preferredLanguage", call.variables.opt("language").takeIf { it != JSONObject.NULL })
      JSONObject().put("ngpSetPreferredLanguage", JSONObject()
        .put("preferredLanguage", profile.opt("preferredLanguage"))
        .put("gameDefaultLanguage", profile.opt("gameDefaultLanguage")))
    }
    // A free handle made from the hint (else the profile's name) and the lowest number free.
    server.register("ngpSuggestHandle") { call ->
      val profile = profile(call)
      val base = (call.variables.opt("hint") as? String ?: profile.optString("profileName"))
        .filter { it.isLetterOrDigit() }.ifEmpty { "Player" }
      val handle = generateSequence(1) { it + 1 }.map { base + it }.first { !taken(call.store, it) }
      JSONObject().put("ngpSuggestHandle", JSONObject().put("handle", handle))
    }
    server.register("ngpCheckHandleAvailability") { call ->
      val available = !taken(call.store, call.variables.getString("handle"))
      JSONObject().put("ngpCheckHandleAvailability", JSONObject().put("available", available))
    }
    // Gives the profile the handle, unless another profile has it.
    server.register("ngpSetHandle") { call ->
      val profile = profile(call)
      val handle = call.variables.getString("handle")
      if (!handle.equals(profile.optString("fullHandle"), ignoreCase = true) && taken(call.store, handle)) {
        throw GraphQLError("handle $handle is taken", mapOf("code" to "HANDLE_TAKEN"))
      }
      profile.put("fullHandle", handle)
      JSONObject().put("ngpSetHandle", JSONObject().put("handle", handle))
    }
  }

  private fun profile(call: Call): JSONObject {
    val guid = call.variables.getString("profileGuid")
    return call.store.collection("profiles")[guid] as JSONObject?
      ?: throw GraphQLError("no profile $guid", mapOf("code" to "NOT_FOUND"))
  }

  private fun taken(store: Store, handle: String): Boolean =
    store.collection("profiles").values.any { (it as JSONObject).optString("fullHandle").equals(handle, ignoreCase = true) }
}
