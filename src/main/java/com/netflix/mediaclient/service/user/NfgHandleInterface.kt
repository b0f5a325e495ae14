/*
 * Asks for a suggested player handle through identityCall and turns the answer into a
 * FetchHandlesResult of SUCCESS with the handle, or FAILURE with the error's code and message.
 */
package com.netflix.mediaclient.service.user

import app.storage.FetchResultType
import app.storage.handles.FetchHandlesResult
import kotlinx.coroutines.runBlocking
import profilecalls.identityCall

/** The player-handle service for the signed-in account's profiles. */
class NfgHandleInterface(private val userAgent: UserAgent) {
  /** A free handle the server suggests for the profile, made from [hint] if given; it blocks the caller's thread. */
  fun fetchHandles(playerId: String?, hint: String?, correlationId: String): FetchHandlesResult {
    // A null hint goes into the variables as null.
    val variables = mapOf("profileGuid" to playerId, "hint" to hint, "correlationId" to correlationId)
    val result = runBlocking { identityCall(userAgent, false, NAME, DOCUMENT, variables) }
    // No data means failure: the result carries the error's code and message and no handle.
    val data = result.data ?: return FetchHandlesResult(FetchResultType.FAILURE, null, result.error!!.code, result.error.message)
    return FetchHandlesResult(FetchResultType.SUCCESS, data["handle"] as String)
  }

  companion object {
    const val NAME = "ngpSuggestHandle"
    /**
     * \$ keeps GraphQL's $ variable marks in the text while $NAME is filled in, so both the
     * operation and its field are named ngpSuggestHandle.
     */
    const val DOCUMENT =
      "query $NAME(\$token: String, \$profileGuid: String!, \$hint: String, \$correlationId: String) { $NAME(token: \$token, profileGuid: \$profileGuid, hint: \$hint, correlationId: \$correlationId) { handle } }"
  }
}
