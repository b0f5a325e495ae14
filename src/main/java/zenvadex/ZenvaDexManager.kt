/*
 * Runs cloud-save slot operations and reports their outcome through callbacks instead of return
 * values. Save, delete and read by id are suspend calls: each builds a task, runs it on the IO
 * dispatcher, turns any Exception into a status-only result, and then calls the callback in a
 * non-cancellable context. Conflict resolution and slot fetching are launched on the manager's own
 * scope, and their tasks receive the manager itself. initialize must run before any operation,
 * since it fills the lateinit userAgent used by every path. Failures go to the repository's
 * failure tracking and, through logError, to an error event.
 */
package zenvadex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.CloudSaveEventLogger
import model.CloudSaveStatus
import model.DeleteSlotCallback
import model.DeleteSlotResult
import model.FetchSlotsCallback
import model.ReadSlotCallback
import model.ReadSlotResult
import model.ResolveConflictCallback
import model.SaveSlotCallback
import model.SaveSlotResult
import session.CloudSaveSession
import java.util.concurrent.CancellationException

class ZenvaDexManager(
    val context: Context,
    val repository: CloudSaveEventLogger
) {
    /**
     * Lateinit: any operation or resolveStatus called before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userAgent: UserAgent
    val retryTimeoutMs = 20_000 // 20s
    /**
     * A non-null value means registration already happened; nothing here resets it, so repeated
     * initialize calls only replace userAgent and session.
     */
    var networkCallback: NetworkChangeCallback? = null
    /**
     * elapsedRealtime is monotonic since boot, so wall-clock changes cannot shift this timestamp.
     */
    var lastNetworkChange = SystemClock.elapsedRealtime()
    /**
     * Compared against exception messages in logError to recognise cancellations that should not
     * be reported.
     */
    val cancelMessage = NodeRefAdapter.decode("")
    lateinit var session: CloudSaveSession

    // launched work runs in its own scope, independent of the caller's
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    fun initialize(userAgent: UserAgent, session: CloudSaveSession) {
        this.userAgent = userAgent
        this.session = session

        // the network callback is registered only once
        if (networkCallback == null) {
            Log.debug(NodeRefAdapter.decode(""), "${NodeRefAdapter.decode("")}${userAgent.isUserLoggedIn}")
            // Refreshed right before registration so the timestamp matches the moment the callback
            // starts.
            lastNetworkChange = SystemClock.elapsedRealtime()
            networkCallback = NetworkChangeCallback(this, userAgent)
            // Transport types added to one request are alternatives, so a Wi-Fi or a cellular
            // network with internet capability matches.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            val cm = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            cm.registerNetworkCallback(request, networkCallback!!)
        }
    }

    /**
     * slot.content!! is evaluated inside the try, so a slot with null content produces a failure
     * result through the catch instead of throwing to the caller.
     */
    suspend fun saveSlot(
        slot: Slot,
        autoSync: Boolean,
        session: CloudSaveSession,
        callback: SaveSlotCallback
    ) {
        var result: SaveSlotResult? = null
        try {
            val task = SaveSlotTask(
                slot.profileId,
                slot.slotId,
                userAgent,
                context,
                session,
                slot.content!!,
                repository,
                slot.nodeId ?: NodeIdProvider.defaultNodeId(),
                autoSync
            )
            result = withContext(Dispatchers.IO) {
                task.execute()
            }
        } catch (ex: Exception) {
            // Example: slot profile "A" with current profile "A" gives ERROR; if the user switched
            // to "B" it gives PROFILE_CHANGED.
            val resolvedStatus = resolveStatus(slot.profileId)
            repository.trackWriteFailed(CloudSaveWriteType.saveSlot, slot.slotId, null, resolvedStatus.name, null)
            logError("${NodeRefAdapter.decode("")}${slot.slotId}${NodeRefAdapter.decode("")}", resolvedStatus, ex)
            result = SaveSlotResult(resolvedStatus)
        }
        // the result is delivered even if the calling coroutine was cancelled
        runNonCancellable {
            // result is non-null here because either the task or the catch assigned it; a
            // Throwable that is not an Exception escapes before this point and the callback is
            // never called.
            callback.onResult(result!!)
        }
    }

    /**
     * Compares against the current profile guid; a null profileId yields ERROR only when the
     * current guid is also null, otherwise PROFILE_CHANGED.
     */
    fun resolveStatus(profileId: String?): CloudSaveStatus {
        val uid = userAgent.getCurrentProfileGuid()
        return if (profileId == uid) CloudSaveStatus.ERROR else CloudSaveStatus.PROFILE_CHANGED
    }

    suspend fun deleteSlot(slot: Slot,session:CloudSaveSession,callback: DeleteSlotCallback) {
        var result: DeleteSlotResult? = null
        // Tracked before the task is even built, so a failure while constructing the task is still
        // paired with a start event.
        repository.trackWriteStarted(CloudSaveWriteType.deleteSlot, slot.slotId, null)
        try {
            val task = DeleteSlotTask(
                slot.profileId,
                slot.slotId,
                userAgent,
                context,
                session,
                repository,
                slot.nodeId ?: NodeIdProvider.defaultNodeId()
            )
            result = withContext(Dispatchers.IO) {
                task.execute()
            }
        } catch (ex: Exception) {
            val resolvedStatus = resolveStatus(slot.profileId)
            logError("${NodeRefAdapter.decode("")}${slot.slotId}${NodeRefAdapter.decode("")}", resolvedStatus, ex)
            repository.trackWriteFailed(CloudSaveWriteType.deleteSlot, slot.slotId, null, resolvedStatus.name)
            result = DeleteSlotResult(resolvedStatus)
        }
        runNonCancellable {
            callback.onResult(result!!)
        }
    }

    suspend fun readId(
        profileId: String,
        slotId: String,
        nodeId: String,
        session: CloudSaveSession,
        callback: ReadSlotCallback
    ) {
        var result: ReadSlotResult? = null
        repository.trackReadStarted(CloudSaveReadType.readId, slotId)
        try {
            val task = ReadSlotTask(
                profileId,
                slotId,
                userAgent,
                context,
                session,
                repository,
                nodeId
            )
            result = withContext(Dispatchers.IO) {
                task.execute()
            }
        } catch (ex: Exception) {
            val resolvedStatus = resolveStatus(profileId)
            logError("${NodeRefAdapter.decode("")}$slotId${NodeRefAdapter.decode("")}", resolvedStatus, ex)
            repository.trackReadFailed(CloudSaveReadType.readId, slotId, null, resolvedStatus.name)
            // A failed read still returns a container, with both fields null, so the callback
            // always receives a non-null container.
            result = ReadSlotResult(BlobContainer(null, null), resolvedStatus)
        }
        runNonCancellable {
            callback.onResult(result!!)
        }
    }

    /**
     * Returns immediately; the callback is invoked by the task when it finishes, not by this
     * method.
     */
    fun resolveConflict(
        blobId: String,
        profileId: String,
        resolution: ConflictResolution,
        session:CloudSaveSession,
        callback: ResolveConflictCallback
    ) {
        // The scope uses SupervisorJob, so a failure in this launch does not cancel the scope or
        // other operations launched on it.
        scope.launch {
            ResolveConflictTask(
                this@ZenvaDexManager,
                resolution,
                profileId,
                blobId,
                session,
                callback
            ).run()
        }
    }

    fun fetchSlots(
        blobId: String,
        profileId: String,
        session: CloudSaveSession,
        callback: FetchSlotsCallback
    ) {
        // Same fire-and-forget pattern as resolveConflict; the caller's coroutine does not wait
        // for or cancel this work.
        scope.launch {
            FetchSlotsTask(
                blobId,
                this@ZenvaDexManager,
                session,
                profileId,
                callback
            ).run()
        }
    }

    // runs the block so that cancellation of the caller does not interrupt it
    suspend fun runNonCancellable(block: suspend () -> Unit) {
        // NonCancellable keeps suspending calls inside block running even when the caller's job is
        // already cancelled.
        withContext(NonCancellable) {
            block()
        }
    }


    fun logError(taskName: String, status: CloudSaveStatus, ex: Exception) {
        // intentional cancellations are not reported
        if (ex is CancellationException && ex.message == cancelMessage) return else {
            Log.error(NodeRefAdapter.decode(""), "$taskName${NodeRefAdapter.decode("")}$ex")
            ex.printStackTrace()
            // Carries the status name and numeric code; the wrapping CloudSaveException uses the
            // status name as its message when ex has none.
            val details = ErrorDetails(
                status.name,
                status.code.toString(),
                null,
                Log.stackTrace(
                    CloudSaveException(
                        ex.message ?: status.name,
                        ex
                    )
                ),
                null
            )
            // repository.contextId() attaches the repository's context to the error event.
            val error = ErrorOccurred(
                null,
                ErrorType.zenvaDex,
                details,
                repository.contextId()
            )
            Logger.logEvent(error)
        }
    }


    companion object {
        const val ZERO = 0
    }
}
