package auth

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.NetflixPlatform

/** The access API the SDK hands out; it passes the SDK's events to the handlers the game registered. */
class Agent2(val platform: NetflixPlatform) : AccessApi, EventHandler {
  private val eventHandlers = mutableListOf<EventHandler>()

  @Synchronized
  override fun registerEventHandler(eventHandler: EventHandler) {
    eventHandlers.add(eventHandler)
  }

  private fun handlers(): List<EventHandler> = synchronized(this) { eventHandlers.toList() }

  override fun onNetflixUiShown() = handlers().forEach { it.onNetflixUiShown() }

  override fun onNetflixUiHidden() = handlers().forEach { it.onNetflixUiHidden() }

  override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) =
      handlers().forEach { it.onPlayerAccessChanged(playerAccessEvent) }

  override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) = TODO("player access (issue 12)")

  override fun showNetflixAccessUIIfNecessary() = TODO("player access (issue 12)")

  override fun showNetflixAccessButton(activity: Activity) = TODO("menu button (issue 13)")

  override fun hideNetflixAccessButton(activity: Activity) = TODO("menu button (issue 13)")

  override fun getPlayerAuthorizationCode(callback: Callback<String?>) = TODO("player access (issue 12)")
}
