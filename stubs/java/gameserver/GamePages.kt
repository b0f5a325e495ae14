/*
 * Stand-in for the game's server: the game page (ngpGamePage), the rows of other games the SDK's
 * menu offers over a game. The games are the "games" collection of the store, one JSON object by
 * package name ({title, packageName, deepLink, section}); the calling game is left out; each
 * section is a row, rows and games by title.
 */
package gameserver

import org.json.JSONArray
import org.json.JSONObject

internal object GamePages {
  fun register(server: GameServer) {
    server.register("ngpGamePage") { call ->
      val packageName = call.variables.getString("packageName")
      val rows = call.store.collection("games").values.map { it as JSONObject }
        .filter { it.getString("packageName") != packageName }
        .groupBy { it.optString("section") }
        .toSortedMap()
        .map { (title, games) ->
          JSONObject().put("title", title).put("games", JSONArray(games.sortedBy { it.getString("title") }.map { game ->
            JSONObject()
              .put("title", game.getString("title"))
              .put("packageName", game.getString("packageName"))
              .put("deepLink", game.opt("deepLink") ?: JSONObject.NULL)
          }))
        }
      JSONObject().put("ngpGamePage", JSONArray(rows))
    }
  }
}
