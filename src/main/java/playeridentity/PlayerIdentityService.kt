/*
 * Changes or resets the current profile's preferred language and looks up player identities for
 * games, wrapping each operation in telemetry events tied together by a random command id and the
 * session id. When a language update or reset returns code -7, the caller does not get a failure.
 * Instead, the requested value is stored as a pending change in ProfileCache, both in memory and
 * through savePendingChange, and success is returned. ProfileCache receives the same update and
 * reset calls as lambdas, and a network callback is registered once during construction.
 * Exceptions from the underlying calls are converted into NetflixResult errors by getComm, so no
 * public method throws them.
 */
package playeridentity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import app.analytics.GateController
import app.storage.PlayerEventReporter
import com.netflix.cl.Logger as ClLogger
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetEnd
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.NetflixResult
import com.netflix.games.Result
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileService
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.EntryNode
import eventlog.EventSink
import games.logging.GameLogger
import profilecalls.LanguageResetCall
import profilecalls.LanguageUpdateCall
import profilecalls.PlayerIdentityFetch
import java.util.UUID

public class PlayerIdentityService(
    internal val platform: NetflixPlatform,
    internal val userAgent: UserAgent,
    internal val sessionSettings: GateController,
    eventSink: EventSink,
    gameLogger: GameLogger,
    persistedDiskCacheGamesProfiles: String
) : ProfileService, LoggingContext {

    private val eventReporter = PlayerEventReporter(eventSink)
    /**
     * The cache is built from the user agent's context. It receives two suspend lambdas that run
     * LanguageUpdateCall and LanguageResetCall with the same exception conversion as the public
     * methods, but without their telemetry events.
     */
    internal val profileCache: ProfileCache = userAgent.context.let { context ->
        val entryNode = EntryNode(context)
        ProfileCache(
            entryNode,
            userAgent,
            { language -> currentProfileWith(language) },
            { currentProfileWithout() }
        )
    }
    override val logger: Logger = gameLogger
    override val tag: String
        get() = StringDecoder.decode("")

    init {
        // Runs once per service instance. The callback is only told about networks that offer
        // internet capability.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val connectivityManager = userAgent.context
            .getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            networkRequest,
            MemoryCompanion(this)
        )
    }

    // Converts a thrown exception into an error result: -2 for IllegalStateException, -1 otherwise
    private fun getComm(exception: Exception): NetflixResult<Nothing> {
        // The failure is logged before it is mapped, so every converted exception leaves a log
        // line even when the caller ignores the error result.
        logError(StringDecoder.decode("") + exception.message)
        return when (exception) {
            is IllegalStateException -> NetflixResult.Companion.withError(-2, exception.message)
            else -> NetflixResult.Companion.withError(-1, exception.message)
        }
    }
    /**
     * Exceptions thrown by the call, including ones raised after suspension, become error results.
     * Error codes the call returns itself, such as -7, pass through unchanged.
     */
    private suspend fun currentProfileWith(language: String): NetflixResult<String> {
        return try {
            LanguageUpdateCall(userAgent, language).execute()
        } catch (e: Exception) {
            getComm(e)
        }
    }
    private suspend fun currentProfileWithout(): NetflixResult<String> {
        return try {
            LanguageResetCall(userAgent).execute()
        } catch (e: Exception) {
            getComm(e)
        }
    }

    /**
     * Each override forwards its arguments unchanged to the default implementation inherited from
     * LoggingContext.
     */
    override fun debug(message: String, block: () -> Unit) = super.debug(message, block)
    override fun error(message: String, block: () -> Unit) = super.error(message, block)
    override fun info(message: String, block: () -> Unit) = super.info(message, block)
    override fun logDebug(message: String) = super.logDebug(message)
    override fun logError(message: String) = super.logError(message)

    override fun <T> logFailure(result: NetflixResult<T>, block: (NetflixResult<T>) -> Unit): NetflixResult<T> =
        super.logFailure(result, block)
    override fun <A, X> logFailure(result: Result<A, X>, block: (Result<A, X>) -> Unit): Result<A, X> =
        super.logFailure(result, block)
    override fun logInfo(message: String) = super.logInfo(message)
    override fun logVerbose(message: String) = super.logVerbose(message)
    override fun logWarning(message: String) = super.logWarning(message)
    override fun verbose(message: String, block: () -> Unit) = super.verbose(message, block)
    override fun warning(message: String, block: () -> Unit) = super.warning(message, block)

    /**
     * Set preferred language to a desired [languageId].
     */
    override suspend fun setPreferredLanguage(languageId: String): NetflixResult<String> {
        // commandId links the start, cached and end events of one invocation. elapsedRealtime is
        // monotonic, so the measured duration is not affected by wall-clock changes.
        val commandId = UUID.randomUUID().toString()
        val startTimestamp = SystemClock.elapsedRealtime()

        // Log the initial event
        ClLogger.INSTANCE.logEvent(
            PreferredLanguageSet(
                languageId,
                commandId,
                sessionSettings.sessionId()
            )
        )

        // The cache is asked to clear the current profile's pending change before the network
        // call. If no profile GUID is available, this step is skipped.
        userAgent.getCurrentProfileGuid()?.let { profileCache.clearPendingChange(it) }

        var result = currentProfileWith(languageId)
        var wasCached = false

        // Logic to handle network error (-7) and use/cache the language
        if (result.error?.code == -7) {

            userAgent.getCurrentProfileGuid()?.let { profileGuid ->
                // 1. Cache the desired language locally
                val cachedLanguage = CachedLanguage(languageId, profileGuid)
                // The pending change is set in memory and also saved, so both holders carry the
                // same language and profile GUID.
                profileCache.pendingChange.set(cachedLanguage)
                profileCache.savePendingChange(cachedLanguage)

                // 2. Log the cached success event
                ClLogger.INSTANCE.logEvent(
                    PreferredLanguageSetCached(
                        languageId,
                        commandId,
                        sessionSettings.sessionId()
                    )
                )

                // 3. Return the desired language as a success to the caller
                result = NetflixResult.Companion.withData(languageId)
                wasCached = true
            } ?: run {
                logError(StringDecoder.decode(""))
                result = NetflixResult.Companion.withError(-3, StringDecoder.decode(""))
            }
        }

        // In this method the timer starts before the start event is logged, so the duration
        // includes that logging as well as the network call and any caching.
        val durationMs = SystemClock.elapsedRealtime() - startTimestamp

        // Log the final end event
        ClLogger.INSTANCE.logEvent(
            PreferredLanguageSetEnd(
                languageId,
                result.error?.message,
                wasCached,
                1L,
                result.error?.code?.toString(),
                durationMs,
                commandId,
                sessionSettings.sessionId()
            )
        )

        return result
    }

    /**
     * Reset preferred language (i.e. return to the profile default).
     */
    override suspend fun resetPreferredLanguage(): NetflixResult<String> {
        val commandId = UUID.randomUUID().toString()

        // Log start event
        ClLogger.INSTANCE.logEvent(
            PreferredLanguageReset(
                commandId,
                sessionSettings.sessionId()
            )
        )

        // Unlike setPreferredLanguage, the timer here starts after the start event is logged, so
        // that logging is excluded from durationMs.
        val startTimestamp = SystemClock.elapsedRealtime()

        // Same ordering as in setPreferredLanguage: the pending change is cleared before the reset
        // call, and skipped when no profile GUID exists.
        userAgent.getCurrentProfileGuid()?.let { profileCache.clearPendingChange(it) }

        var result = currentProfileWithout()
        var wasCached = false

        // Logic to handle network error (-7) and use/cache the profile's default ("")
        if (result.error?.code == -7) {

            userAgent.getCurrentProfileGuid()?.let { profileGuid ->
                // 1. Cache the profile default ("") locally
                val cachedLanguage = CachedLanguage("", profileGuid)
                // A new CachedLanguage with the same values is built for the in-memory set, while
                // the earlier instance is the one that gets saved. Both carry identical fields.
                profileCache.pendingChange.set(CachedLanguage("", profileGuid)) // Cache empty string
                profileCache.savePendingChange(cachedLanguage)

                // 2. Log the cached success event
                ClLogger.INSTANCE.logEvent(
                    PreferredLanguageResetCached(
                        commandId,
                        sessionSettings.sessionId()
                    )
                )

                // 3. Return the actual gameDefaultLanguage from the profile object as a success
                val defaultLanguage = userAgent.currentProfile?.gameDefaultLanguage ?: StringDecoder.decode("")
                result = NetflixResult.Companion.withData(defaultLanguage)
                wasCached = true
            } ?: run {
                logError(StringDecoder.decode(""))
                result = NetflixResult.Companion.withError(-3, StringDecoder.decode(""))
            }
        }

        val durationMs = SystemClock.elapsedRealtime() - startTimestamp

        // Log end event
        ClLogger.INSTANCE.logEvent(
            PreferredLanguageResetEnd(
                result.error?.message,
                wasCached,
                1L,
                result.error?.code?.toString(),
                durationMs,
                commandId,
                sessionSettings.sessionId()
            )
        )

        return result
    }

    /**
     * Fetch the corresponding profiles for the given [playerIds].
     */
    override suspend fun fetchProfiles(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> {
        // Input is a Set, so duplicates are already gone. The list order follows the set's
        // iteration order and is shared by the request event and the fetch.
        val playerIdStrings: List<String> = playerIds.map { it.value }

        val sessionId = sessionSettings.sessionId()
        ClLogger.INSTANCE.logEvent(GetPlayerIdentitiesRequest(playerIdStrings.toTypedArray(), sessionId))

        // If the platform is not ready, no fetch is attempted and the result is a -2 error, which
        // maps to errorPlatformNotInitialized below.
        val result: NetflixResult<Map<String, ProfileResult>> = if (platform.isReady()) {
            try {
                val r = PlayerIdentityFetch(
                    userAgent,
                    playerIdStrings
                ).execute()
                r
            } catch (exception: Exception) {
                getComm(exception)
            }
        } else {
            NetflixResult.Companion.withError(-2, StringDecoder.decode(""))
        }

        // Map Netflix results to internal player identity results
        val mappedResults = (result.data as Map<*, *>?)?.values?.map { profile ->
            val profileResult = profile as ProfileResult // Explicit cast to ProfileResult

            val playerIdentity = profileResult.profile?.let {
                PlayerIdentity(it.playerId)
            }

            // A null error code falls to else and gives ok. For example, -2002 gives notFound,
            // -2003 gives unavailable, and any other code, such as -1, also gives ok.
            val playerStatus = profileResult.error?.code.let { errorCode ->
                when (errorCode) {
                    -2002 -> PlayerStatus.notFound
                    -2003 -> PlayerStatus.unavailable
                    else -> PlayerStatus.ok
                }
            }

            PlayerIdentityResult(playerIdentity, playerStatus)
        }?.toTypedArray() ?: arrayOf()

        // Determine the overall service status
        val serviceStatus = when (result.error?.code) {
            -1 -> PlayerIdentityServiceStatus.errorUnknown
            -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
            -7 -> PlayerIdentityServiceStatus.errorNetwork
            -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
            else -> if (result.error == null) PlayerIdentityServiceStatus.ok else PlayerIdentityServiceStatus.errorUnknown
        }

        // Log the final response event
        ClLogger.INSTANCE.logEvent(
            GetPlayerIdentitiesResponse(serviceStatus, mappedResults, sessionId)
        )

        // The caller gets the unmapped result. The mapped identities and service status are used
        // only for the response event.
        return result
    }

    private companion object
}
