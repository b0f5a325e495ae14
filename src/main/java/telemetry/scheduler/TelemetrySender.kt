/*
 * Buffers each event as a JSON string in a locked list, and flush drains the list into the file
 * store. A flush runs on the executor whenever the app leaves the foreground. The refresh runnable
 * flushes, rotates the store and records the time in shared preferences. executor and storage are
 * lateinit and must be set before any flush, refresh or prepare.
 */
package telemetry.scheduler

import android.content.Context
import android.content.SharedPreferences
import app.agent.AgentProvider
import app.agent.AgentRegistry
import app.lifecycle.NetworkStatus
import com.netflix.cl.EventSender
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject
import storage.FileStore

/**
 * The client log's event sender (KeyRefreshManager schedules it): the events the logger records are
 * kept in memory, written to the outbox [storage] on [executor] when the app leaves the foreground,
 * and the daily refresh starts a new outbox file. There is no logging endpoint here to upload to.
 */
class TelemetrySender(clientContext: PlatformClientContext, registry: AgentProvider) : EventSender, NetworkStatus.Listener {
  val context: Context = clientContext.d()
  lateinit var executor: ScheduledExecutorService
  lateinit var storage: FileStore
  /**
   * The registry must be an AgentRegistry; any other provider makes this cast throw during
   * construction.
   */
  private val appState = (registry as AgentRegistry).getEventStorage()
  private val pending = ArrayList<String>()

  /** The app's state, which tells the sender when the app leaves the foreground. */
  val lifecycle = Lifecycle()

  inner class Lifecycle {
    fun register(listener: NetworkStatus.Listener) = appState.addListener(listener)
  }

  /** When the outbox is started anew: a day after the last time, a little later while the app is in use. */
  val tokenStore = TokenStore()

  inner class TokenStore {
    fun prepare() {
      storage.directory.mkdirs()
    }

    fun shouldDelayStart(): Boolean = appState.isForeground()

    // With nothing stored, the last time reads as 0, so the first check is due. A refresh at time
    // T is due again at T plus 86,400,000 ms, one day.
    fun needsRefresh(): Boolean = System.currentTimeMillis() >= lastRefreshTime + REFRESH_INTERVAL_MS
  }

  val lastRefreshTime: Long
    get() = settings().getLong(KEY_LAST_REFRESH, 0L)

  fun settings(): SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

  val refreshRunnable = Runnable {
    flush()
    storage.rotate()
    settings().edit().putLong(KEY_LAST_REFRESH, System.currentTimeMillis()).apply()
  }

  override fun send(event: JSONObject) {
    synchronized(pending) { pending.add(event.toString()) }
  }

  override fun onForegroundChanged(foreground: Boolean) {
    if (!foreground) executor.execute(::flush)
  }

  private fun flush() {
    // The copy and clear happen under the lock, so events sent meanwhile go to the next flush,
    // while the file write runs outside the lock.
    storage.append(synchronized(pending) { pending.toList().also { pending.clear() } })
  }

  private companion object {
    const val PREFERENCES = "nfgsdk_telemetry"
    const val KEY_LAST_REFRESH = "lastRefreshTime"
    const val REFRESH_INTERVAL_MS = 86_400_000L
  }
}
