/*
 * The four GraphQL operations the slot tasks send: a query listing slot ids by prefix, a query
 * reading a slot at a node, and mutations that save and delete. Each class passes its operation
 * name, the document text and a variables map to ServiceQuery or ServiceMutation. The map keys
 * must match the dollar parameters in the text. In the Kotlin strings, a backslashed dollar stays
 * literal and becomes a GraphQL variable, while $SLOTS and the other constants are substituted.
 */
package zenvadex

import operations.ServiceOperation.ServiceMutation
import operations.ServiceOperation.ServiceQuery

/**
 * Each constant is used both as the operation name and as the root field. Example: SlotsQuery's
 * text becomes query playerSlots($profileId: String!, $prefix: String!) { playerSlots(profileId:
 * $profileId, prefix: $prefix) { slotIds } }.
 */
private const val SLOTS = "playerSlots"
/**
 * The read selects content and nodeId; ReadSlotTask casts both to String.
 */
private const val READ = "playerSlot"
/**
 * The save selects only the new nodeId, which SaveSlotTask records in the session.
 */
private const val SAVE = "savePlayerSlot"
/**
 * The delete selects slotId, but DeleteSlotTask ignores the returned map and relies only on it not
 * throwing.
 */
private const val DELETE = "deletePlayerSlot"

/** The ids of a profile's slots that start with [prefix] (all, for ""). */
internal class SlotsQuery(profileId: String, prefix: String) : ServiceQuery(
  SLOTS,
  "query $SLOTS(\$profileId: String!, \$prefix: String!) { $SLOTS(profileId: \$profileId, prefix: \$prefix) { slotIds } }",
  mapOf("profileId" to profileId, "prefix" to prefix),
)

/** A slot's content at [nodeId]. The server answers a slot it doesn't hold, or a node no longer current, with an error. */
internal class ReadSlotQuery(profileId: String, slotId: String, nodeId: String) : ServiceQuery(
  READ,
  "query $READ(\$profileId: String!, \$slotId: String!, \$nodeId: String!) " +
    "{ $READ(profileId: \$profileId, slotId: \$slotId, nodeId: \$nodeId) { content nodeId } }",
  mapOf("profileId" to profileId, "slotId" to slotId, "nodeId" to nodeId),
)

/**
 * Saves [content] as the slot's new node, built on [nodeId]; the server names the new node. When
 * the slot's current node is another, the server answers the error code CONFLICT with that node
 * (extension "nodeId"), unless [force]: then the content replaces it.
 */
internal class SaveSlotMutation(profileId: String, slotId: String, content: String, nodeId: String, force: Boolean) : ServiceMutation(
  SAVE,
  "mutation $SAVE(\$profileId: String!, \$slotId: String!, \$content: String!, \$nodeId: String!, \$force: Boolean!) " +
    "{ $SAVE(profileId: \$profileId, slotId: \$slotId, content: \$content, nodeId: \$nodeId, force: \$force) { nodeId } }",
  mapOf("profileId" to profileId, "slotId" to slotId, "content" to content, "nodeId" to nodeId, "force" to force),
)

/** Deletes the slot if its current node is [nodeId]. */
internal class DeleteSlotMutation(profileId: String, slotId: String, nodeId: String) : ServiceMutation(
  DELETE,
  "mutation $DELETE(\$profileId: String!, \$slotId: String!, \$nodeId: String!) " +
    "{ $DELETE(profileId: \$profileId, slotId: \$slotId, nodeId: \$nodeId) { slotId } }",
  mapOf("profileId" to profileId, "slotId" to slotId, "nodeId" to nodeId),
)
