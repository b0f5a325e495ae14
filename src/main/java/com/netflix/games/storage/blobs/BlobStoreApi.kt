/*
 * Cloud-save blobs are written, read, deleted, listed and conflict-resolved by name. Results come
 * back through Kotlin function callbacks and carry a status code.
 */
package com.netflix.games.storage.blobs

interface BlobStoreApi {
  fun writePlayerBlob(name: String, blob: Base64BlobContainer, callback: (WritePlayerBlobResult) -> Unit)

  fun readPlayerBlob(name: String, callback: (ReadPlayerBlobResult) -> Unit)

  fun deletePlayerBlob(name: String, callback: (DeletePlayerBlobResult) -> Unit)

  fun getPlayerBlobs(callback: (MutableList<String>) -> Unit)

  /**
   * The resolution picks whether the local or the remote blob is kept for that name.
   */
  fun resolveConflict(name: String, resolution: ConflictResolution, callback: (Unit) -> Unit)
}

/** A blob's content as the game gives it (a Base64 string). */
data class Base64BlobContainer(val data: String)

enum class ConflictResolution(val value: Int) {
  KEEP_LOCAL(0),
  KEEP_REMOTE(1);

  companion object {
    /**
     * An unknown value has no fallback here: first throws NoSuchElementException, unlike the
     * leaderboard enums' fromValue.
     */
    @JvmStatic fun fromValue(value: Int): ConflictResolution = entries.first { it.value == value }
  }
}

data class WritePlayerBlobResult(val name: String, val status: Int)

data class ReadPlayerBlobResult(val name: String, val blob: Base64BlobContainer?, val status: Int)

data class DeletePlayerBlobResult(val name: String, val status: Int)
