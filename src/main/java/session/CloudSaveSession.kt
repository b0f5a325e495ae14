/*
 * Keeps two concurrent maps keyed by "profileId/slotId". The synced map supplies the node id that
 * the next write builds on. The conflicts map holds the local slot until resolved removes it.
 */
package session

import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import java.util.concurrent.ConcurrentHashMap

/**
 * The cloud saves as this run of the game knows them: for each slot of a profile, the slot last read
 * or written (its node is what the next write builds on), and the slots whose write met another
 * writer's node: the content that was to be written, with that node, until the conflict is resolved.
 */
class CloudSaveSession {
  private val synced = ConcurrentHashMap<String, Slot>()
  private val conflicts = ConcurrentHashMap<String, Slot>()

  /**
   * Null when the slot was never synced in this run or has been deleted.
   */
  fun nodeId(profileId: String, slotId: String): String? = synced[key(profileId, slotId)]?.nodeId

  fun synced(slot: Slot) {
    synced[key(slot.profileId, slot.slotId)] = slot
  }

  fun deleted(profileId: String, slotId: String) {
    synced.remove(key(profileId, slotId))
  }

  /** [local]: the content this session wrote, with the other writer's node. */
  fun conflicted(local: Slot) {
    conflicts[key(local.profileId, local.slotId)] = local
  }

  fun conflict(profileId: String, slotId: String): Slot? = conflicts[key(profileId, slotId)]

  fun resolved(profileId: String, slotId: String) {
    conflicts.remove(key(profileId, slotId))
  }

  /**
   * For example, profile "p1" and slot "s2" give the key "p1/s2".
   */
  private fun key(profileId: String, slotId: String) = "$profileId/$slotId"
}
