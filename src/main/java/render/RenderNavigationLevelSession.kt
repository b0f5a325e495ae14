/*
 * Tracks one open render session in level; end closes it in the client logger and clears level.
 */
package render

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** A screen's render session in the client log, open while [level] is set. */
class RenderNavigationLevelSession {
  var level: RenderNavigationLevel? = null

  /**
   * With no open session, end only clears level, so repeated calls log and close the session once.
   */
  fun end(reason: RenderCompletionReason) {
    level?.let {
      Log.debug(logTag, "render session ended: $reason")
      Logger.INSTANCE.endSession(it)
    }
    level = null
  }

  companion object {
    const val logTag = "RenderNavigationLevelSession"
  }
}
