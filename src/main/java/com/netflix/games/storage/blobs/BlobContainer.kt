package com.netflix.games.storage.blobs

/** A blob as the cloud save holds it: its content and the node (version) it was read at; both null when none was read. */
data class BlobContainer(val data: String?, val nodeId: String?)
