/*
 * Holds at most one unsent preferred-language choice in two places: an atomic reference in memory
 * and a JSON string under one key of the entry node. The reference is loaded from that string at
 * construction. Both clearing and sending empty it with compare-and-set against the value they
 * read, so only the caller that wins the swap removes the stored key. Sending waits until the
 * pending profile is the selected one.
 */
package playeridentity

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.EntryNode
import com.netflix.mediaclient.util.NdOptionalAdapterU
import java.util.concurrent.atomic.AtomicReference

/** A language choice not yet sent to the server ("" returns the profile to its default language). */
data class CachedLanguage(val language: String, val profileGuid: String)

/**
 * The preferred-language choice made while the server could not be reached, kept across launches
 * in [entryNode] until it is sent: with [sendUpdate], or [sendReset] for "", once the network is
 * back and its profile is the selected one.
 */
class ProfileCache(
  private val entryNode: EntryNode,
  private val userAgent: UserAgent,
  private val sendUpdate: suspend (String) -> NetflixResult<String>,
  private val sendReset: suspend () -> NetflixResult<String>,
) {
  /**
   * Null when nothing is stored under the key; otherwise the stored JSON is parsed back with the
   * shared Gson.
   */
  val pendingChange = AtomicReference(entryNode.get(KEY)?.let { NdOptionalAdapterU.gson.fromJson(it, CachedLanguage::class.java) })

  fun savePendingChange(change: CachedLanguage) {
    entryNode.put(KEY, NdOptionalAdapterU.gson.toJson(change))
  }

  /** Drops the pending choice of that profile (a newer choice replaces it). */
  fun clearPendingChange(profileGuid: String) {
    val pending = pendingChange.get() ?: return
    if (pending.profileGuid == profileGuid && pendingChange.compareAndSet(pending, null)) entryNode.put(KEY, null)
  }

  /** Sends the pending choice; it stays pending only while the server can't be reached. */
  suspend fun sendPendingChange() {
    val pending = pendingChange.get() ?: return
    if (pending.profileGuid != userAgent.getCurrentProfileGuid()) return
    val result = if (pending.language.isEmpty()) sendReset() else sendUpdate(pending.language)
    // Any result but -7 (server unreachable) ends the pending state, refusals included, so a
    // refused change is not tried again.
    if (result.error?.code != -7 && pendingChange.compareAndSet(pending, null)) entryNode.put(KEY, null)
  }

  private companion object {
    const val KEY = "pendingLanguage"
  }
}
