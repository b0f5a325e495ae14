/*
 * Stand-in for the game's server: the messaging tokens the SDK registers, one for each device,
 * with the account that was signed in when it registered.
 */
package gameserver

import org.json.JSONObject

internal object Notifications {
  fun register(server: GameServer) {
    server.register("ngpRegisterNotificationToken") { call ->
      val token = call.variables.getString("notificationToken")
      call.store.collection("notificationTokens")[call.identity] =
        JSONObject().put("notificationToken", token).put("account", call.variables.opt("token"))
      JSONObject().put("ngpRegisterNotificationToken", JSONObject().put("notificationToken", token))
    }
  }
}
