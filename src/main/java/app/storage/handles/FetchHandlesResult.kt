package app.storage.handles

import app.storage.FetchResultType

/** Suggested handles fetched for a profile: the outcome, the handle, and the error when it failed. */
data class FetchHandlesResult(
  val resultType: FetchResultType,
  val handle: String? = null,
  val errorCode: Int = 0,
  val errorMessage: String? = null,
)
