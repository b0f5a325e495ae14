/*
 * Sets a handle in two steps: the GraphQL mutation through identityCall, carrying the current
 * profile's guid and the handle, and then, only when the reply has data, an update of the stored
 * profile's fullHandle.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import app.storage.SetHandleResultType
import com.netflix.mediaclient.service.user.UserAgent
import profilecalls.identityCall
import profilecalls.updateProfile

/** Gives the current profile a player handle on the server, and keeps it in the account's profiles. */
class SetHandleRequest(private val userAgent: UserAgent, private val handle: String) {
  /** The outcome: the handle set, or the error code (-7 when the server can't be reached). */
  class Result(val resultType: SetHandleResultType, val handleResult: HandleResult?, val errorCode: Int?)

  class HandleResult(val handle: String)

  suspend fun execute(): Result {
    /**
     * Without a current profile nothing is sent, and -3 is the code returned for this case.
     */
    val profileGuid = userAgent.getCurrentProfileGuid() ?: return Result(SetHandleResultType.FAILURE, null, -3)
    val result = identityCall(userAgent, true, NAME, DOCUMENT, mapOf("profileGuid" to profileGuid, "handle" to handle))
    val data = result.data ?: return Result(SetHandleResultType.FAILURE, null, result.error?.code)
    /**
     * The handle the server returns, rather than the one sent, is what gets stored and reported.
     */
    val handle = data["handle"] as String
    updateProfile(userAgent, profileGuid) { it.copy(fullHandle = handle) }
    return Result(SetHandleResultType.SUCCESS, HandleResult(handle), null)
  }

  companion object {
    const val NAME = "ngpSetHandle"
    const val DOCUMENT = "mutation $NAME(\$token: String, \$profileGuid: String!, \$handle: String!) { $NAME(token: \$token, profileGuid: \$profileGuid, handle: \$handle) { handle } }"
  }
}
