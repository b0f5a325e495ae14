/*
 * Stand-in for the game's server: its leaderboards service. A leaderboard's entries are the store's
 * collection "leaderboard:<leaderboardId>", by player id: {"score": <long>, "handle": <string, optional>}
 * (what a player's score submission stores there; the SDK itself submits none, tests put them in).
 * Entries rank by score, highest first (ties by player id); an entry's id, the cursor of a page, is
 * its player id.
 */
package gameserver

import org.json.JSONArray
import org.json.JSONObject

internal object Leaderboards {
  private const val ENTRY_NOT_FOUND = "ENTRY_NOT_FOUND"

  fun register(server: GameServer) {
    server.register("leaderboardInfo") { call ->
      val id = call.variables.getString("leaderboardId")
      JSONObject().put("leaderboardInfo", JSONObject().put("name", id).put("entryCount", ranked(call.store, id).size))
    }
    server.register("leaderboardEntries") { call -> JSONObject().put("leaderboardEntries", entries(call)) }
  }

  private class Entry(val playerId: String, val score: Long, val handle: String?)

  private fun ranked(store: Store, leaderboardId: String): List<Entry> =
    store.collection("leaderboard:$leaderboardId").map { (playerId, value) ->
      val json = value as JSONObject
      Entry(playerId, json.getLong("score"), json.optString("handle").ifEmpty { null })
    }.sortedWith(compareByDescending<Entry> { it.score }.thenBy { it.playerId })

  /** The page the call's selection names, its bounds clamped to the ranking. */
  private fun entries(call: Call): JSONObject {
    val v = call.variables
    val ranking = ranked(call.store, v.getString("leaderboardId"))
    val count = v.getInt("count")
    fun indexOf(playerId: String?): Int =
      ranking.indexOfFirst { it.playerId == playerId }.takeIf { it >= 0 } ?: throw GraphQLError(
        "no entry for '$playerId'", mapOf("code" to ENTRY_NOT_FOUND))
    val (from, to) = when (v.getString("selection")) {
      "TOP" -> 0 to count
      "PLAYER" -> indexOf(v.optString("playerId")).let { it to it + 1 }
      "AROUND" -> indexOf(v.optString("playerId")).let { it - count to it + count + 1 }
      "NEXT" -> indexOf(v.optString("cursor")).let { it + 1 to it + 1 + count }
      "PREVIOUS" -> indexOf(v.optString("cursor")).let { it - count to it }
      else -> throw GraphQLError("unknown selection")
    }
    val first = from.coerceIn(0, ranking.size)
    val last = to.coerceIn(first, ranking.size)
    val page = JSONArray()
    for (rank in first until last) {
      val entry = ranking[rank]
      val json = JSONObject().put("playerId", entry.playerId).put("score", entry.score).put("rank", rank + 1)
      if (v.optBoolean("includeProfileDetails")) json.put("handle", entry.handle ?: JSONObject.NULL)
      page.put(json)
    }
    return JSONObject()
      .put("entries", page)
      .put("previousCursor", if (first in 1 until last) ranking[first].playerId else JSONObject.NULL)
      .put("nextCursor", if (last < ranking.size && last > first) ranking[last - 1].playerId else JSONObject.NULL)
  }
}
