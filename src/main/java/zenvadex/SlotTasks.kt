/*
 * Runs each cloud-save operation as a task: build the GraphQL operation, send it through send,
 * unwrap the answer with resultOf, then update the CloudSaveSession's record of the slot's node so
 * later saves and deletes build on it. SaveSlotTask turns a CONFLICT error into session state
 * instead of an exception. ResolveConflictTask settles that state through the manager's save or
 * read. FetchSlotsTask catches every failure and reports a status, while the other tasks let
 * exceptions from send and resultOf reach their caller.
 */
package zenvadex

import android.content.Context
import com.apollographql.apollo3.api.ApolloResponse
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import logging.CloudSaveEventLogger
import model.CloudSaveStatus
import model.DeleteSlotResult
import model.FetchSlotsCallback
import model.FetchSlotsResult
import model.ReadSlotResult
import model.ResolveConflictCallback
import model.ResolveConflictResult
import model.SaveSlotResult
import operations.ServiceOperation
import session.CloudSaveSession

/** Sends a request on the user's GraphQL transport; with no network it throws instead. */
internal suspend fun <T> send(context: Context, userAgent: UserAgent, request: suspend GraphQLRepository.() -> T): T {
  // The check runs before the request, so an offline call fails fast with CloudSaveException and
  // nothing is sent.
  if (!ConnectivityUtils.isConnected(context)) throw CloudSaveException("no network")
  // The lambda runs with the repository as receiver, so callers write mutate(...) or query(...)
  // directly.
  return userAgent.graphQLRepository.request()
}

/** The operation's result in [response]; an error the server answered throws. */
internal fun ServiceOperation.resultOf(response: ApolloResponse<ServiceOperation.Data>): Map<String, Any?> {
  // Any server error wins even if data came back too. Only the first error's message is kept.
  response.errors?.firstOrNull()?.let { throw CloudSaveException(it.message) }
  // A null result from the operation's own extraction also throws, with the operation's name in
  // the message.
  return result(response.data) ?: throw CloudSaveException("${name()}: no data")
}

/**
 * Saves [content] in the slot as a new node built on [nodeId]. When another writer's node is
 * current, the save is kept by the session as a conflict and answered CONFLICT. [autoSync]: the
 * SDK's own save of a resolution, which replaces whatever node is current.
 */
class SaveSlotTask(
  val profileId: String,
  val slotId: String,
  val userAgent: UserAgent,
  val context: Context,
  val session: CloudSaveSession,
  val content: String,
  val repository: CloudSaveEventLogger,
  val nodeId: String,
  val autoSync: Boolean,
) {
  suspend fun execute(): SaveSlotResult {
    // Logged before sending, so a start is recorded even when send throws.
    repository.trackWriteStarted(CloudSaveWriteType.saveSlot, slotId, nodeId)
    // autoSync becomes the mutation's force flag, so a resolution save replaces the server's node
    // instead of conflicting.
    val mutation = SaveSlotMutation(profileId, slotId, content, nodeId, autoSync)
    val response = send(context, userAgent) { mutate(mutation) }
    // The errors are checked here, before resultOf, because resultOf would throw on the conflict
    // error and the CONFLICT answer would be lost.
    val error = response.errors?.firstOrNull()
    // The code is compared with the enum constant's name, so the server must send exactly the
    // string CONFLICT.
    if (error?.extensions?.get("code") == CloudSaveStatus.CONFLICT.name) {
      // The session keeps this session's content paired with the server's current node from the
      // error extension. KEEP_LOCAL later saves that content, and KEEP_REMOTE later reads that
      // node.
      session.conflicted(Slot(profileId, slotId, content, error.extensions?.get("nodeId") as String))
      repository.trackWriteFailed(CloudSaveWriteType.saveSlot, slotId, nodeId, CloudSaveStatus.CONFLICT.name, error.message)
      return SaveSlotResult(CloudSaveStatus.CONFLICT)
    }
    // Any other error throws from resultOf before synced runs, so the session records only nodes
    // the server has confirmed.
    session.synced(Slot(profileId, slotId, content, mutation.resultOf(response)["nodeId"] as String))
    return SaveSlotResult(CloudSaveStatus.OK)
  }
}

/** Deletes the slot, if its current node is [nodeId]. */
class DeleteSlotTask(
  val profileId: String,
  val slotId: String,
  val userAgent: UserAgent,
  val context: Context,
  val session: CloudSaveSession,
  val repository: CloudSaveEventLogger,
  val nodeId: String,
) {
  suspend fun execute(): DeleteSlotResult {
    val mutation = DeleteSlotMutation(profileId, slotId, nodeId)
    // The returned map is not used; the call is there for its throw on a server error or missing
    // data.
    mutation.resultOf(send(context, userAgent) { mutate(mutation) })
    // Reached only after the server accepted the delete, so the session forgets the slot only
    // then.
    session.deleted(profileId, slotId)
    return DeleteSlotResult(CloudSaveStatus.OK)
  }
}

/** Reads the slot at [nodeId]; the session then knows that node. A slot the server doesn't hold throws. */
class ReadSlotTask(
  val profileId: String,
  val slotId: String,
  val userAgent: UserAgent,
  val context: Context,
  val session: CloudSaveSession,
  val repository: CloudSaveEventLogger,
  val nodeId: String,
) {
  suspend fun execute(): ReadSlotResult {
    val query = ReadSlotQuery(profileId, slotId, nodeId)
    // Any server error, including a slot the server does not hold, throws from here and leaves the
    // session unchanged.
    val result = query.resultOf(send(context, userAgent) { query(query) })
    // The nodeId recorded is the one the server answered with. For the default node that is the
    // slot's current node, so the next save builds on it. A null content or nodeId fails its
    // String cast.
    val slot = Slot(profileId, slotId, result["content"] as String, result["nodeId"] as String)
    session.synced(slot)
    return ReadSlotResult(BlobContainer(slot.content, slot.nodeId), CloudSaveStatus.OK)
  }
}

/**
 * Settles the slot's conflict the session holds: KEEP_LOCAL saves the content this session wrote
 * over the other writer's node; KEEP_REMOTE reads the other writer's node, which the next save then
 * builds on. A slot with no conflict is an error.
 */
class ResolveConflictTask(
  val manager: ZenvaDexManager,
  val resolution: ConflictResolution,
  val profileId: String,
  val blobId: String,
  val session: CloudSaveSession,
  val callback: ResolveConflictCallback,
) {
  suspend fun run() {
    // The conflict stays in the session until finish sees OK, so a failed resolution can be tried
    // again.
    val conflict = session.conflict(profileId, blobId)
    // Any resolution other than KEEP_LOCAL takes the read path. Its !! relies on SaveSlotTask
    // always storing the conflict with the server's node id.
    when {
      conflict == null -> {
        manager.logError("resolveConflict $blobId", CloudSaveStatus.ERROR, CloudSaveException("no conflict on slot $blobId"))
        finish(CloudSaveStatus.ERROR)
      }
      // The true flag forces the stored content over whatever node the server now holds.
      resolution == ConflictResolution.KEEP_LOCAL -> manager.saveSlot(conflict, true, session) { finish(it.status) }
      else -> manager.readId(profileId, blobId, conflict.nodeId!!, session) { finish(it.status) }
    }
  }

  private fun finish(status: CloudSaveStatus) {
    // Only a successful save or read clears the conflict; any other status leaves it in place.
    if (status == CloudSaveStatus.OK) session.resolved(profileId, blobId)
    callback.onResult(ResolveConflictResult(status))
  }
}

/** Lists the profile's slots whose ids start with [blobId] (all, for ""). */
class FetchSlotsTask(
  val blobId: String,
  val manager: ZenvaDexManager,
  val session: CloudSaveSession,
  val profileId: String,
  val callback: FetchSlotsCallback,
) {
  suspend fun run() {
    // Everything that can fail, including the connectivity check, sits inside the try, so the game
    // always receives a result.
    val result = try {
      val query = SlotsQuery(profileId, blobId)
      @Suppress("UNCHECKED_CAST")
      val slotIds = query.resultOf(send(manager.context, manager.userAgent) { query(query) })["slotIds"] as List<String>
      FetchSlotsResult(CloudSaveStatus.OK, slotIds)
    } catch (e: Exception) {
      // The failure status comes from manager.resolveStatus for the profile, not from the
      // exception's type.
      val status = manager.resolveStatus(profileId)
      manager.logError("fetchSlots $blobId", status, e)
      // On failure the list is empty, the same shape the game gets when PlayerBlobStore refuses
      // the call.
      FetchSlotsResult(status, emptyList())
    }
    // The callback runs outside the try, so an exception it throws is not turned into an error
    // result.
    manager.runNonCancellable { callback.onResult(result) }
  }
}
