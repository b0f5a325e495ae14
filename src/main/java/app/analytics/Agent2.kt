package app.analytics

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.TimeUtils

/**
 * The gameplay the session tracker times: its id (the game's gameplay session), when play started,
 * when it last stopped, and the play time so far.
 */
class Agent2(context: Context) {
  /** Where debug copies of the events go, when the developer option asks for them. */
  class Dispatcher(val context: Context) {
    @Volatile var debugEnabled = false
  }

  class Clock {
    /** When play last stopped; 0 while playing. */
    @Volatile var timestamp = 0L
  }

  val dispatcher = Dispatcher(context)
  val clock = Clock()
  @Volatile var startedAt = 0L
  @Volatile var lastPlayTime = 0L
  /** The id [lastPlayTime] was played under. */
  @Volatile var lastPlayId: String? = null

  val playId: String?
    get() = NetflixPlatformProvider.getGamePlaySessionId()

  /** The play time of the stops before, plus the time since play started. */
  val playTime: Long
    get() = lastPlayTime + if (startedAt > 0L) TimeUtils.now() - startedAt else 0L
}
