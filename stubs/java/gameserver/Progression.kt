/*
 * Stand-in for the game's server: its progression service, the player's stats and achievements
 * (see GameServer). Kept by profile in the store:
 *   "stats:<profileGuid>"               stat name -> the aggregate (the sum of the values submitted)
 *   "achievements"                      achievement name -> its definition, the game's achievements
 *                                       (JSON: title, lockedDescription, unlockedDescription)
 *   "achievementUnlocks:<profileGuid>"  achievement name -> when the player unlocked it
 */
package gameserver

import org.json.JSONArray
import org.json.JSONObject

internal object Progression {
  fun register(server: GameServer) {
    server.register("SubmitStats") { call ->
      val stats = call.store.collection("stats:" + call.variables.getString("profileGuid"))
      val submitted = call.variables.getJSONArray("stats")
      for (i in 0 until submitted.length()) {
        val stat = submitted.getJSONObject(i)
        stats.merge(stat.getString("name"), stat.getLong("value")) { sum, value -> sum as Long + value as Long }
      }
      JSONObject().put("submitStats", true)
    }
    server.register("AggregatedStat") { call ->
      val name = call.variables.getString("name")
      val value = call.store.collection("stats:" + call.variables.getString("profileGuid"))[name]
      JSONObject().put("aggregatedStat", value?.let { JSONObject().put("name", name).put("value", it) } ?: JSONObject.NULL)
    }
    server.register("Achievements") { call ->
      val unlocks = unlocks(call)
      val achievements = JSONArray()
      definitions(call).keys.sorted().forEach { achievements.put(achievement(call, it, unlocks)) }
      JSONObject().put("achievements", achievements)
    }
    server.register("UnlockAchievement") { call ->
      val name = call.variables.getString("name")
      if (name !in definitions(call)) throw GraphQLError("unknown achievement '$name'")
      val newlyUnlocked = unlocks(call).putIfAbsent(name, System.currentTimeMillis()) == null
      JSONObject().put("unlockAchievement", JSONObject()
        .put("achievement", achievement(call, name, unlocks(call)))
        .put("newlyUnlocked", newlyUnlocked))
    }
  }

  private fun definitions(call: Call) = call.store.collection("achievements")

  private fun unlocks(call: Call) = call.store.collection("achievementUnlocks:" + call.variables.getString("profileGuid"))

  private fun achievement(call: Call, name: String, unlocks: Map<String, Any>): JSONObject {
    val definition = definitions(call)[name] as JSONObject
    val locked = name !in unlocks
    return JSONObject()
      .put("name", name)
      .put("title", definition.getString("title"))
      .put("description", definition.getString(if (locked) "lockedDescription" else "unlockedDescription"))
      .put("isLocked", locked)
  }
}
