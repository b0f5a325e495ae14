/*
 * The hint is computed once, at construction; correlationId is carried unchanged.
 */
package app.storage.handles

import com.netflix.mediaclient.service.user.UserAgent

/** A request for a suggested handle: one shown to the player is made from the profile's name, one kept for later from nothing. */
class HandleRequest(userAgent: UserAgent, isBackFilling: Boolean, val correlationId: String) {
  /**
   * Null when backfilling or when no profile is current; otherwise the current profile's name.
   */
  val hint: String? = if (isBackFilling) null else userAgent.currentProfile?.profileName
}
