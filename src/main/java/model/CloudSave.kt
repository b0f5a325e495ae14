/*
 * Defines what cloud-save calls report back. Each result class carries a CloudSaveStatus, plus the
 * blob or slot ids where the call returns data. It is handed to the single-method callback of the
 * same operation, which a lambda can implement.
 */
package model

import com.netflix.games.storage.blobs.BlobContainer

/** The outcome of a cloud-save call; [code] is what the game receives as the result's status. */
enum class CloudSaveStatus(val code: Int) {
  /**
   * code is set explicitly, so reordering the entries leaves each code unchanged.
   */
  OK(0),
  ERROR(1),
  /** The profile the call was made for is no longer the current one. */
  PROFILE_CHANGED(2),
  /** Another writer saved the slot since this session last saw it; resolveConflict settles it. */
  CONFLICT(3),
}

data class SaveSlotResult(val status: CloudSaveStatus)

data class DeleteSlotResult(val status: CloudSaveStatus)

data class ReadSlotResult(val blob: BlobContainer, val status: CloudSaveStatus)

data class ResolveConflictResult(val status: CloudSaveStatus)

data class FetchSlotsResult(val status: CloudSaveStatus, val slotIds: List<String>)

fun interface SaveSlotCallback {
  fun onResult(result: SaveSlotResult)
}

fun interface DeleteSlotCallback {
  fun onResult(result: DeleteSlotResult)
}

fun interface ReadSlotCallback {
  fun onResult(result: ReadSlotResult)
}

fun interface ResolveConflictCallback {
  fun onResult(result: ResolveConflictResult)
}

fun interface FetchSlotsCallback {
  fun onResult(result: FetchSlotsResult)
}
