/*
 * Serves leaderboard requests by logging a LeaderboardEventStarted event with the service kind and
 * gate state, launching a task on one shared IO scope, and returning at once. Results reach the
 * caller only through the callback handed to that task. The companion holds helpers shared by the
 * tasks. checkStatus decides whether a request may proceed, fetchEntries runs FetchEntriesTask
 * without cancellation, and reportError turns failures into ErrorOccurred events. userAgent is
 * lateinit, and checkStatus reports the platform as not initialized until it is set.
 */
package app.leaderboards

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardException
import app.analytics.GateController
import app.leaderboards.logging.LeaderboardHost
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LeaderboardsImpl(val config: LeaderboardHost, platform: NetflixPlatform) : Leaderboards {
    /**
     * SupervisorJob keeps one failing task from cancelling the scope or its sibling tasks. Nothing
     * in this class cancels the scope, so launched tasks run until they finish.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Reading this before it is assigned throws, which is why checkStatus tests isInitialized
     * first.
     */
    lateinit var userAgent: UserAgent

    init {
        // Each constructed instance registers its own callback, and that callback holds a
        // reference to the instance.
        platform.registerCallback(PlatformCallback(this))
    }

    override fun getCurrentPlayerEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntryCallback,
    ) {
        val logger = LeaderboardService.fetchUser
        // A null gateFactory yields a null gate state. A non-null gateFactory that is not a
        // GateController throws ClassCastException here, on the caller's thread, before any task
        // is launched.
        val loggerGateState = (config.gateFactory as GateController?)?.getGateState()
        // The started event is logged before launching, so it is recorded even when the task later
        // fails.
        Logger.logEvent(LeaderboardEventStarted(leaderboardId, logger, loggerGateState))
        // launch returns immediately, so this method never blocks and never reports errors through
        // its own return.
        scope.launch {
            CurrentPlayerEntryTask(
                leaderboardsImpl = this@LeaderboardsImpl,
                leaderboardId = leaderboardId,
                logger = logger,
                callback = callback,
                option = option
            ).run()
        }
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardId: String,
        radius: Int,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback,
    ) {
        val logger = LeaderboardService.fetchAroundUser
        Logger.logEvent(LeaderboardEventStarted(leaderboardId, logger, (config.gateFactory as GateController?)?.getGateState()))
        scope.launch {
            // radius is forwarded unchanged, and this method checks no range.
            AroundPlayerEntriesTask(
                leaderboardsImpl = this@LeaderboardsImpl,
                leaderboardId = leaderboardId,
                logger = logger,
                callback = callback,
                option = option,
                radius = radius
            ).run()
        }
    }

    override fun getLeaderboardInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardInfoCallback,
    ) {
        val fetchInfoService = LeaderboardService.fetchInfo
        Logger.logEvent(LeaderboardEventStarted(leaderboardId, fetchInfoService, (config.gateFactory as GateController?)?.getGateState()))
        scope.launch {
            LeaderboardInfoTask(
                leaderboardsImpl = this@LeaderboardsImpl,
                leaderboardId = leaderboardId,
                logger = fetchInfoService,
                callback = callback,
                option = option
            ).run()
        }
    }

    override fun getMoreEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback,
    ) {
        val fetchMoreService = LeaderboardService.fetchMore
        Logger.logEvent(
            LeaderboardEventStarted(leaderboardId, fetchMoreService, (config.gateFactory as GateController?)?.getGateState())
        )
        scope.launch {
            // entryId, count and direction pass through as given, and this method validates none
            // of them.
            MoreEntriesTask(
                leaderboardsImpl = this@LeaderboardsImpl,
                leaderboardId = leaderboardId,
                logger = fetchMoreService,
                callback = callback,
                option = option,
                entryId = entryId,
                count = count,
                direction = direction
            ).run()
        }
    }

    override fun getTopEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback,
    ) {
    val logger = LeaderboardService.fetchTop
        Logger.logEvent(
            LeaderboardEventStarted(
                leaderboardId,
                logger,
                (config.gateFactory as GateController?)?.getGateState()
            )
        )
        // Launch the task on the coroutine scope
        scope.launch {
            // count is forwarded unchanged to the top-entries task.
            TopEntriesTask(
                leaderboardsImpl = this@LeaderboardsImpl,
                leaderboardId = leaderboardId,
                logger = logger,
                callback = callback,
                option = option,
                count = count
            ).run()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmField
        var scrambleState = 4516

        /**
         * Cases are tried in order. An empty id gives ERROR_VALIDATION even when the platform is
         * not ready. Next, an initialized userAgent with a null profile GUID gives
         * ERROR_USER_PROFILE_NOT_SELECTED, and a present GUID gives OK. Anything else gives
         * ERROR_PLATFORM_NOT_INITIALIZED. For example, id "board" with userAgent never set yields
         * ERROR_PLATFORM_NOT_INITIALIZED.
         */
        fun checkStatus(impl: LeaderboardsImpl, leaderboardId: String): LeaderboardStatus =
            when {
                StringUtils.isEmpty(leaderboardId) -> {
                    // Opaque check: the loops are only entered when scrambleState no longer holds its initial value.
                    if ((scrambleState xor 0x11a4) != 0) {
                        while (true) {
                            val seed = scrambleState
                            when (seed + 26) {
                                27 -> {
                                    while (true) {
                                        scrambleState = (scrambleState + seed + seed) shr 24
                                    }
                                }
                                162 -> {
                                    while (true) {
                                        scrambleState = (scrambleState + seed) % 96
                                    }
                                }
                            }
                        }
                    }
                    LeaderboardStatus.ERROR_VALIDATION
                }
                // The isInitialized check through the property reference must come before any read
                // of userAgent, or that read would throw.
                impl::userAgent.isInitialized && impl.userAgent != null ->
                    if (impl.userAgent.getCurrentProfileGuid() == null) LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
                    else LeaderboardStatus.OK
                else -> LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
            }

        /**
         * Under NonCancellable, cancelling the calling coroutine does not interrupt
         * FetchEntriesTask once it starts. The caller stays suspended until run returns.
         */
        suspend fun fetchEntries(
            impl: LeaderboardsImpl,
            logger: LeaderboardService,
            leaderboardId: String,
            callback: Leaderboards.LeaderboardEntriesCallback,
            status: LeaderboardStatus,
        ) {
            // Ensure task execution in non-cancellable context.
            withContext(NonCancellable) {
                FetchEntriesTask(
                    leaderboardsImpl = impl,
                    logger = logger,
                    leaderboardId = leaderboardId,
                    status = status,
                    callback = callback
                ).run()
            }
        }

        /**
         * Logs a failure for a leaderboard. The exception is wrapped with the leaderboard id, its
         * stack trace is printed, and an ErrorOccurred event is logged under ErrorType.leaderboapi
         * with the current gate state.
         */
        fun reportError(
            impl: LeaderboardsImpl,
            status: LeaderboardStatus,
            leaderboardId: String,
            exception: Exception,
        ) {
            // Skip cancellation exceptions that carry the expected message.
            if (exception is CancellationException && exception.message == LeaderboardStrings.decode("")) return
            // Wrapping attaches leaderboardId, so the logged trace shows which leaderboard failed.
            val leaderboardException = LeaderboardException(leaderboardId, exception)
            leaderboardException.printStackTrace()
            // The details carry the status name and its numeric value as text, with the wrapped
            // exception's full stack trace in the fourth slot.
            val errorDetails = ErrorDetails(status.name, status.value.toString(), null, Log.getStackTraceString(
                leaderboardException), null)
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.leaderboardApi,
                    errorDetails,
                    (impl.config.gateFactory as GateController?)?.getGateState()
                )
            )
        }
    }

}
