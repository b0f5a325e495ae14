/*
 * Adapts the game's callback-based blob API onto ZenvaDexManager's suspend slot operations. Until
 * the platform reports ready, session is null and every call is refused. On ready, the manager is
 * initialized with the user agent and a new CloudSaveSession, and only then is session published.
 * Each call reads the session and the current profile once, launches its work on the manager's
 * scope, and posts the result to the main looper. Writes and deletes carry the node the session
 * holds for the slot; reads always name the default node.
 */
package zenvadex

import android.os.Handler
import android.os.Looper
import app.platform.PlatformListener
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.launch
import model.CloudSaveStatus
import session.CloudSaveSession

/**
 * The game's blob store: a player blob is a cloud-save slot of the current profile, kept by
 * [manager], which the platform's start gives the user agent and a session. A blob's save builds on
 * the node the session last saw of it. Results reach the game on the main thread; before the start,
 * or with no profile selected, a call answers ERROR (an empty list).
 */
class PlayerBlobStore(private val manager: ZenvaDexManager, platform: NetflixPlatform) : BlobStoreApi {
  /**
   * Volatile, so a session set in onPlatformReady is seen by calls on other threads, together with
   * everything initialize did before it was set.
   */
  @Volatile private var session: CloudSaveSession? = null
  private val main = Handler(Looper.getMainLooper())

  init {
    platform.registerCallback(object : PlatformListener {
      override fun onPlatformReady(platform: NetflixPlatform) {
        val started = CloudSaveSession()
        manager.initialize(platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent, started)
        // Set after initialize, so no call can reach the manager before it has its user agent and
        // session.
        session = started
      }
    })
  }

  override fun writePlayerBlob(name: String, blob: Base64BlobContainer, callback: (WritePlayerBlobResult) -> Unit) =
    withProfile({ callback(WritePlayerBlobResult(name, CloudSaveStatus.ERROR.code)) }) { session, profileId ->
      manager.saveSlot(Slot(profileId, name, blob.data, session.nodeId(profileId, name)), false, session) {
        // The manager's result arrives on its scope, and the post moves this callback onto the
        // main thread.
        main.post { callback(WritePlayerBlobResult(name, it.status.code)) }
      }
    }

  override fun readPlayerBlob(name: String, callback: (ReadPlayerBlobResult) -> Unit) =
    withProfile({ callback(ReadPlayerBlobResult(name, null, CloudSaveStatus.ERROR.code)) }) { session, profileId ->
      manager.readId(profileId, name, NodeIdProvider.defaultNodeId(), session) { result ->
        main.post { callback(ReadPlayerBlobResult(name, result.blob.data?.let(::Base64BlobContainer), result.status.code)) }
      }
    }

  override fun deletePlayerBlob(name: String, callback: (DeletePlayerBlobResult) -> Unit) =
    withProfile({ callback(DeletePlayerBlobResult(name, CloudSaveStatus.ERROR.code)) }) { session, profileId ->
      manager.deleteSlot(Slot(profileId, name, null, session.nodeId(profileId, name)), session) {
        main.post { callback(DeletePlayerBlobResult(name, it.status.code)) }
      }
    }

  override fun getPlayerBlobs(callback: (MutableList<String>) -> Unit) =
    withProfile({ callback(mutableListOf()) }) { session, profileId ->
      manager.fetchSlots("", profileId, session) { result -> main.post { callback(result.slotIds.toMutableList()) } }
    }

  /**
   * The callback carries no status, so the game learns only that the resolution ended, whether it
   * was refused or not.
   */
  override fun resolveConflict(name: String, resolution: ConflictResolution, callback: (Unit) -> Unit) =
    withProfile({ callback(Unit) }) { session, profileId ->
      manager.resolveConflict(name, profileId, resolution, session) { main.post { callback(Unit) } }
    }

  /** Runs [call] on the manager's scope with the session and the current profile, or answers [refused]. */
  private fun withProfile(refused: () -> Unit, call: suspend (CloudSaveSession, String) -> Unit) {
    // Copied to a local so the null check and the launched call use the same session, even if the
    // field changes in between.
    val session = session
    // The profile is looked up only once a session exists, so manager.userAgent is never read
    // before onPlatformReady has run.
    val profileId = session?.let { manager.userAgent.getCurrentProfileGuid() }
    if (session == null || profileId == null) {
      // The refusal is posted too, so a refused call also answers on the main thread and never
      // inside the caller's own stack.
      main.post(refused)
    } else {
      // launch returns at once; the call runs later on the manager's scope.
      manager.scope.launch { call(session, profileId) }
    }
  }
}
