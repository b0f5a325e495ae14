/*
 * Stand-in for the game's server: its cloud saves. A profile's slots are the store's collection
 * "slots:<profileId>", by slot id: {"content": <string>, "nodeId": <string>}. Each save is a new
 * node (version) whose id the server makes. A save builds on a node: on another than the slot's
 * current one it is refused with the code CONFLICT and the current node, unless forced. The node
 * "default" (NodeIdProvider's) names the current one for a read or a delete, and none for a save.
 */
package gameserver

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

internal object CloudSaves {
  private const val DEFAULT_NODE = "default"

  fun register(server: GameServer) {
    server.register("playerSlots") { call ->
      val prefix = call.variables.getString("prefix")
      val ids = slots(call).keys.filter { it.startsWith(prefix) }.sorted()
      JSONObject().put("playerSlots", JSONObject().put("slotIds", JSONArray(ids)))
    }
    server.register("playerSlot") { call ->
      val slot = current(call)
      JSONObject().put("playerSlot", JSONObject().put("content", slot.getString("content")).put("nodeId", slot.getString("nodeId")))
    }
    server.register("savePlayerSlot") { call ->
      val v = call.variables
      val head = (slots(call)[v.getString("slotId")] as JSONObject?)?.getString("nodeId")
      if (head != null && head != v.getString("nodeId") && !v.getBoolean("force")) {
        throw GraphQLError("slot ${v.getString("slotId")} is at another node", mapOf("code" to "CONFLICT", "nodeId" to head))
      }
      val nodeId = UUID.randomUUID().toString()
      slots(call)[v.getString("slotId")] = JSONObject().put("content", v.getString("content")).put("nodeId", nodeId)
      JSONObject().put("savePlayerSlot", JSONObject().put("nodeId", nodeId))
    }
    server.register("deletePlayerSlot") { call ->
      current(call)
      slots(call).remove(call.variables.getString("slotId"))
      JSONObject().put("deletePlayerSlot", JSONObject().put("slotId", call.variables.getString("slotId")))
    }
  }

  private fun slots(call: Call) = call.store.collection("slots:" + call.variables.getString("profileId"))

  /** The slot the call names, at the node it names. */
  private fun current(call: Call): JSONObject {
    val slotId = call.variables.getString("slotId")
    val slot = slots(call)[slotId] as JSONObject? ?: throw GraphQLError("no slot $slotId", mapOf("code" to "NOT_FOUND"))
    val nodeId = call.variables.getString("nodeId")
    if (nodeId != DEFAULT_NODE && nodeId != slot.getString("nodeId")) {
      throw GraphQLError("slot $slotId is at another node", mapOf("code" to "CONFLICT", "nodeId" to slot.getString("nodeId")))
    }
    return slot
  }
}
