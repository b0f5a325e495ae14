/*
 * Posts each foreground change to the tracker's handler, so the logging and the gameplay calls run
 * on the tracker's thread in arrival order. Coming to the foreground refreshes the state and sends
 * a heartbeat. Leaving it stops gameplay only while the tracker's playing flag is set.
 */
package app.analytics

import app.lifecycle.NetworkStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.AppStateChanged
import com.netflix.cl.model.game.AppStateType

/**
 * The session tracker's app-state listener: on the tracker's thread it logs the change, stops
 * gameplay when the app leaves the foreground, and starts it again (with the heartbeat) when the
 * app comes back.
 */
class MemoryCompanion(private val tracker: GameSessionTracker) : NetworkStatus.Listener {
  override fun onForegroundChanged(foreground: Boolean) {
    tracker.handler.post {
      val newState = if (foreground) AppStateType.foregrounded else AppStateType.backgrounded
      // The old state is the opposite of the new one, inferred rather than read from anywhere.
      val oldState = if (foreground) AppStateType.backgrounded else AppStateType.foregrounded
      Logger.INSTANCE.logEvent(AppStateChanged(tracker.gameSession.playId, newState, oldState))
      if (foreground) {
        tracker.refreshState()
        tracker.sendHeartbeat()
      } else if (tracker.playing.get()) {
        tracker.stopGameplay(StringDecoderB.decode(""))
      }
    }
  }
}
