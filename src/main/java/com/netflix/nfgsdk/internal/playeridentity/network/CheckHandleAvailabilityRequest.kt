/*
 * Sends one GraphQL query through identityCall, with the handle as its only variable, and turns
 * the reply into a Result: SUCCESS with the reply's available flag, or FAILURE with the error's
 * code.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import app.storage.FetchResultType
import com.netflix.mediaclient.service.user.UserAgent
import profilecalls.identityCall

/** Asks the server whether no profile has the handle yet. */
class CheckHandleAvailabilityRequest(private val userAgent: UserAgent, private val handle: String) {
  /** Whether the check was made, and then whether the handle is free; the error code when it was not. */
  data class Result(val resultType: FetchResultType, val isAvailable: Boolean = false, val errorCode: Int? = null)

  suspend fun execute(): Result {
    val result = identityCall(userAgent, false, NAME, DOCUMENT, mapOf("handle" to handle))
    /**
     * A reply without data counts as a failure, and errorCode stays null when the reply carries no
     * error either.
     */
    val data = result.data ?: return Result(FetchResultType.FAILURE, errorCode = result.error?.code)
    return Result(FetchResultType.SUCCESS, data["available"] as Boolean)
  }

  companion object {
    const val NAME = "ngpCheckHandleAvailability"
    const val DOCUMENT = "query $NAME(\$token: String, \$handle: String!) { $NAME(token: \$token, handle: \$handle) { available } }"
  }
}
