/*
 * Tracks a game play session and reports it through the analytics logger. Construction binds a
 * Handler to the registry's thread, registers a listener on the event storage, tries to start
 * gameplay, schedules the first heartbeat and logs the initial app state. Gameplay starts through
 * refreshState only when the current profile is activated and the app is in the foreground.
 * startGameplay and stopGameplay log priority events, update timing fields on gameSession and set
 * the playing flag and PlaySessionRepository state. Player-access changes are moved onto the
 * handler thread, where a player switch stops running gameplay before a restart is tried.
 */
package app.analytics

import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.cl.model.event.discrete.game.AppStateChanged
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.cl.model.game.AppStateType
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.Options
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.TimeUtils
import app.lifecycle.NetworkStatus
import app.agent.AgentHost
import app.agent.AgentRegistry
import eventlog.EventKind
import eventlog.EventWriter
import unnamed.StringDecoderA
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import playstate.PlayState
import playstate.PlaySessionRepository

class GameSessionTracker(
    host: AgentHost,
    val gameSession: Agent2,
    val sessionListener: SessionObserver
) : EventHandler {

    /**
     * Snapshots written only by refreshState; they are not re-read from their sources in between.
     */
    var profileActivated = false
    var appForeground = false
    var paused = false

    val heartbeatTask = Runnable { sendHeartbeat() }
    /**
     * armed is set once refreshState finds both start conditions true. playing is true between a
     * startGameplay and the next stopGameplay, and onPlayerAccessChanged checks it.
     */
    val armed = AtomicBoolean(false)
    val playing = AtomicBoolean(false)
    val handler: Handler
    val appState: NetworkStatus
    val userAgent: UserAgent

    /**
     * refreshState reads userAgent and appState, so it must run after both are assigned, which is
     * why it comes last before the heartbeat post.
     */
    init {
        val registry = host as AgentRegistry
        handler = Handler(registry.getThread().looper)
        appState = registry.getEventStorage()
        registry.getEventStorage().addListener(MemoryCompanion(this))

        userAgent = registry.findAgent(UserAgent::class.java) as UserAgent
        refreshState()
        // The first heartbeat runs on the handler thread once the init block returns. The initial
        // AppStateChanged reports none as the previous state.
        handler.post(heartbeatTask)
        Logger.INSTANCE.logEvent(
            AppStateChanged(
                gameSession.playId,
                if (appState.isForeground) AppStateType.foregrounded else AppStateType.backgrounded,
                AppStateType.none
            )
        )
    }

    fun sendHeartbeat() {
        // Clearing pending runs first keeps at most one heartbeat queued, even when sendHeartbeat
        // is called directly while a run is still pending.
        handler.removeCallbacks(heartbeatTask)
        // In the background nothing is logged and nothing is reposted, so heartbeats resume only
        // when heartbeatTask is posted again.
        if (appState.isForeground) {
            Logger.INSTANCE.logEvent(AppHeartbeat())
            with(gameSession) {
                val prefix: String
                val playTime = this.playTime
                val playId = this.playId
                // A GameHeartbeat needs a positive playTime and a non-null playId. For example,
                // with playTime 0 before any start, only the debug line is logged, yet the task is
                // still rescheduled.
                if (playTime > 0 && playId != null) {
                    val gameHeartbeat = GameHeartbeat(playTime, playId)
                    Logger.INSTANCE.logPriorityEvent(gameHeartbeat, StringDecoderB.decode(""))
                    // Mirror the event to the debug event log when enabled.
                    if (dispatcher.debugEnabled) {
                        val json = gameHeartbeat.toJSONObject()
                        Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), json)
                        EventWriter.write(dispatcher.context, EventKind.heartbeat.value, json.toString())
                    }
                    prefix = StringDecoderB.decode("")
                } else {
                    prefix = StringDecoderB.decode("")
                }
                Log.d(StringDecoderB.decode(""), "$prefix$playId${StringDecoderB.decode("")}$playTime")
                // The next run comes 60 000 ms later, and only on the foreground path.
                handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS)
            }
        }
    }

    fun startGameplay(reason: String) {
        Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), reason)
        with (gameSession) {
            // A matching stored option turns debug mirroring on; nothing in this class turns it
            // off again.
            val option = Options.getString(dispatcher.context, StringDecoderB.decode(""), null)
            if (option != null && option == StringDecoderB.decode(StringDecoderA.lookupAlt(374))) {
                dispatcher.debugEnabled = true
            }
            // clock.timestamp is reset to 0 here and set to now by stopGameplay; startedAt follows
            // the opposite pattern.
            clock.timestamp = 0L
            startedAt = TimeUtils.now()
            val playId = this.playId
            // lastPlayTime survives only when the play id repeats. Last id "p1" with current "p1"
            // keeps it; current "p2" resets it to 0.
            if (!StringUtils.isSame(lastPlayId, playId)) {
                lastPlayTime = 0L
            }
            lastPlayId = playId
            val gameplayStart = GameplayStart(playId)
            Logger.INSTANCE.logPriorityEvent(gameplayStart, StringDecoderB.decode(""))
            if (dispatcher.debugEnabled) {
                val json = gameplayStart.toJSONObject()
                Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), json)
                EventWriter.write(dispatcher.context, EventKind.start.value, json.toString())
            }
            val msg = "${StringDecoderB.decode("")}$playId${StringDecoderB.decode("")}$playTime"
            Log.d(StringDecoderB.decode(""), msg)
            // The listener is notified before playing becomes true and before the repository state
            // changes.
            sessionListener.onGameplayStart()
            playing.set(true)
            PlaySessionRepository.current = PlaySessionRepository.Session(PlayState.PLAYING)
        }
    }

    /**
     * Nothing here checks playing, so a call while gameplay runs starts it again;
     * onPlayerAccessChanged calls this only when playing is false.
     */
    fun refreshState() {
        profileActivated = userAgent.isCurrentProfileActivated()
        appForeground = appState.isForeground
        Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), profileActivated, appForeground)
        if (profileActivated && appForeground) {
            Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""))
            armed.set(true)
            startGameplay(StringDecoderB.decode(""))
        }
    }

    /**
     * No guard on playing: each call logs a GameplayStop and moves the repository to POST_PLAY.
     */
    fun stopGameplay(reason: String) {
        Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), reason)
        with(gameSession) {
            val playId = this.playId
            val logMessage = "${StringDecoderB.decode("")}$playId${StringDecoderB.decode("")}$playTime"
            Log.d(StringDecoderB.decode(""), logMessage)
            // The stop time is recorded before the GameplayStop is built. lastPlayTime then takes
            // playTime before startedAt is cleared.
            clock.timestamp = TimeUtils.now()
            val gameplayStop = GameplayStop(playTime, playId)
            Logger.INSTANCE.logPriorityEvent(gameplayStop, StringDecoderB.decode(""))
            if (dispatcher.debugEnabled) {
                val json = gameplayStop.toJSONObject()
                Log.d(StringDecoderB.decode(""), StringDecoderB.decode(""), json)
                EventWriter.write(dispatcher.context, EventKind.stop.value, json.toString())
            }
            lastPlayTime = playTime
            startedAt = 0L
            playing.set(false)
            PlaySessionRepository.current = PlaySessionRepository.Session(PlayState.POST_PLAY)
        }
    }

    override fun onNetflixUiShown() {}

    override fun onNetflixUiHidden() {}

    /** The player changed: another player's gameplay stops, and gameplay starts if it can. */
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        // Posting to the handler keeps this on the same thread as the heartbeat and the start/stop
        // calls, which share the plain var fields.
        handler.post {
            // Stop runs first, so a player switch during play falls through to the second check
            // and tries to restart for the new player in the same task.
            if (hasPlayerChanged(playerAccessEvent) && playing.get()) stopGameplay(StringDecoderB.decode(""))
            if (!playing.get()) refreshState()
        }
    }

    companion object {
        @JvmField
        val HEARTBEAT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(60)

        @JvmStatic
        fun hasPlayerChanged(event: PlayerAccessEvent?): Boolean {
            if (event == null) {
                return false
            }
            val oldId = Optional.ofNullable(event.previous).map { it.playerId }.orElse(null)
            val newId = Optional.ofNullable(event.current).map { it.playerId }.orElse(null)
            if (oldId != null && newId != null && oldId != newId) {
                return true
            }
            return false
        }
    }
}
