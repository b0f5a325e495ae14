package app.config

import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The values the platform's error events carry. */
class DefaultConfigProvider {
  /** The game's current gameplay session, empty when none is going on. */
  fun getSessionId(): String = NetflixPlatformProvider.getGamePlaySessionId().orEmpty()
}
