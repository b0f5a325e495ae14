/*
 * Sends requests through an MslStore with up to four transport attempts per call, then reads the
 * payload, retry, error and server-time blocks of each response. initialize builds the store from
 * the device-auth and user agents and calls startHandshake, which runs execute synchronously when
 * the entity store is empty and schedules retryRunnable otherwise. Each outcome is mapped to a
 * NavigationTarget and passed to onStatusChanged. execute can call itself directly or through
 * launched coroutines, and every such path shares retryCount and backoff. Because store is
 * lateinit, every method that reads it needs a successful initialize first.
 */
package app.auth.msl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.auth.store.MslStore
import app.cache.StoreCache
import app.config.DefaultConfigProvider
import app.entity.Token
import app.error.MslErrors
import app.navigation.NavigationState
import app.navigation.NavigationTarget
import app.navigation.NavigationTargets
import app.platform.PlatformAgent
import app.retry.RetryHelper
import app.util.ExponentialBackoff
import app.util.KeyUtils
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.EncodingUtils
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ServerTime
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext
import drm.error.DrmErrorReporter
import drm.error.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed._u6edu6d7
import unnamed._u6f5u6eau6fb_u6ce

/**
 * The reporter is kept as the ErrorReporter interface and cast back to DrmErrorReporter wherever a
 * report or an exception mapping is needed.
 */
class MslAgent(context: PlatformClientContext, reporter: DrmErrorReporter, list: List<String>) : AbstractAgent(context, list), Agent2 {
    /**
     * Assigned only in initialize, and only when the MslStore constructor returns; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var store: MslStore
    /**
     * Counts follow-up rounds across all execute calls and the handshake. Shown code only
     * increments it, so once it passes five every retry path gives up for the rest of this agent's
     * life.
     */
    var retryCount = 0
    val errorReporter: ErrorReporter = reporter
    val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so its start time and growing interval carry over between error-code-2
     * retries.
     */
    val backoff: ExponentialBackoff = CompanionFactory.createBackoff(factory)
    override val agentName: String = MemoryCompanion.fPp("")
    /**
     * Reruns execute with no identity, no payload and asynchronous follow-ups, and logs any
     * throwable instead of rethrowing, so a launched coroutine running it does not fail.
     */
    val retryRunnable = Runnable {
        try {
            execute(null, null, false)
        } catch (e1: Throwable) {
            Log.d(MemoryCompanion.fPp(""), e1, MemoryCompanion.fPp(""), *arrayOfNulls<Any>(0))
        }
    }
    /**
     * These four lazy values are created on first access and cast to their expected types at the
     * point of use; a wrong type surfaces there as ClassCastException.
     */
    val memory = lazy(MemoryCompanion(this))
    val userAgent = lazy(IntScalarAdapter(this))
    val deviceAuthAgent = lazy(ProfileFields(this))
    val config = lazy(NestedItemAdapter(this))

    /**
     * Checks the code carried by e1.a in a fixed order: 207007 first, then 204042 or 207014, then
     * 207004. For example, a code matching 207014 reports MSL_ERROR_204042 with e1 and returns
     * that target. Only the 207007 report is sent without the exception.
     */
    fun mapMslError(e1: MslErrorException): NavigationTarget? {
        val code = e1.a
        if (MediaUtils.hasErrorCode(code, 207007)) {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            val reporter = this.errorReporter
            (reporter as DrmErrorReporter).reportError(StatusCode.MSL_ERROR_207007, null)
            return NavigationTargets.MSL_ERROR_207007
        }
        // With neither 204042 nor 207014 matched, only 207004 is left; returning null lets callers
        // fall back to DrmErrorReporter.mapException.
        if (!MediaUtils.hasErrorCode(code, 204042) && !MediaUtils.hasErrorCode(code, 207014)) {
            if (MediaUtils.hasErrorCode(code, 207004)) {
                Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                val reporter = this.errorReporter
                (reporter as DrmErrorReporter).reportError(StatusCode.MSL_ERROR_207004, e1)
                return NavigationTargets.MSL_ERROR_207004
            }
            return null
        }
        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
        val reporter = this.errorReporter
        (reporter as DrmErrorReporter).reportError(StatusCode.MSL_ERROR_204042, e1)
        return NavigationTargets.MSL_ERROR_204042
    }

    /**
     * Builds a request, sends it, and then handles the response blocks in this order: payload,
     * retry, error, server time. A retry block that schedules a follow-up returns early and skips
     * the error and time handling.
     */
    @Throws(MslException::class)
    fun execute(identity: String?, payload: ByteArray?, synchronous: Boolean): ByteArray? {
        val request: Token
        // Both branches call buildRequest; they differ only in whether the payload is passed and
        // in the log line.
        if (payload != null) {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            request = store.buildRequest(payload)
        } else {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            request = store.buildRequest(null)
        }

        Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(identity).append(MemoryCompanion.fPp("")).append(request).toString())

        // Taken after the request is built, so the measured time covers every send attempt,
        // including failed ones.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        lateinit var response: Token
        // Up to four attempts; the last failure is reported to the store and rethrown
        if (StringUtils.isEmpty(identity)) {
            val myStore = store
            val emptyList = emptyList<Any>()
            var i = 0
            while (i < 4) {
                // The store is told the zero-based attempt index before each try, and each attempt
                // uses a fresh RetryHelper.
                myStore.onAttempt(i)
                val helper = RetryHelper(myStore)
                try {
                    response = helper.send(request, emptyList)
                    break
                } catch (e1: Throwable) {
                    // Attempts 0, 1 and 2 only advance i; when attempt 3 fails, the store gets
                    // onAttemptsFailed(4, e1) and the throwable leaves execute.
                    if (i == 3) {
                        myStore.onAttemptsFailed(i + 1, e1)
                        throw e1
                    }
                    i++
                }
            }
            if (i >= 4) {
                throw IllegalStateException(MemoryCompanion.fPp(""))
            }
        } else {
            val myStore = store
            val emptyList = emptyList<Any>()
            var i = 0
            while (true) {
                if (i >= 4) {
                    throw IllegalStateException(MemoryCompanion.fPp(""))
                }
                myStore.onAttempt(i)
                val helper = RetryHelper(myStore)
                try {
                    response = helper.send(identity, request, emptyList)
                    break
                } catch (e1: Throwable) {
                    if (i == 3) {
                        // Incrementing first gives the store the same total of 4 that the other
                        // branch reports.
                        i++
                        myStore.onAttemptsFailed(i, e1)
                        throw e1
                    }
                    i++
                }
            }
        }

        val elapsed = SystemClock.elapsedRealtime() - elapsedRealtime
        Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(elapsed).append(MemoryCompanion.fPp("")).toString())
        Log.i(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(response).toString())
        // One key serves two lookups: inside the payload block and for the top-level error block
        // below.
        val encodedErrorKey = _u6f5u6eau6fb_u6ce.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11445)

        val result: ByteArray?
        if (response.map.containsKey(MemoryCompanion.fPp(""))) {
            val payloadToken = response.getToken(MemoryCompanion.fPp(""))
            if (payloadToken.map.containsKey(MemoryCompanion.fPp(encodedErrorKey))) {
                val codeKey = MemoryCompanion.fPp(encodedErrorKey)
                // An unreadable code falls back to 0, which is used only in the log.
                val code = try {
                    payloadToken.getInt(codeKey)
                } catch (e: Exception) {
                    0
                }
                Log.i(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), code)
                result = null
            } else {
                val encoded = payloadToken.optString(MemoryCompanion.fPp(_u6f5u6eau6fb_u6ce.`_ۘۿۖۑ۴ی`(11446)), null)
                if (encoded == null) {
                    Log.w(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                    result = null
                } else {
                    Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), encoded)
                    result = try {
                        EncodingUtils.decode(encoded)
                    } catch (e1: Throwable) {
                        Log.d(MemoryCompanion.fPp(""), e1, MemoryCompanion.fPp(""), *arrayOfNulls<Any>(0))
                        null
                    }
                }
            }
        } else {
            result = null
        }

        // While the incremented retryCount stays at five or below, another execute is started and
        // this call returns early. On the sixth retry block the count reaches 6, an info line is
        // logged and handling falls through to the error block.
        if (response.map.containsKey(MemoryCompanion.fPp(""))) {
            if (++retryCount <= 5) {
                val retryToken = response.getToken(MemoryCompanion.fPp(""))
                val retryKey = MemoryCompanion.fPp("")
                // An unreadable delay becomes -1, so the delay is -1000 ms and the retry runs
                // without waiting.
                val seconds = try {
                    retryToken.getInt(retryKey)
                } catch (e: Exception) {
                    -1
                }
                // For example, 3 seconds gives 3000 ms.
                val retryDelayMillis = seconds * 1000
                // The synchronous path retries at once and ignores the delay. It discards the
                // nested result, and any exception from the nested call leaves this call.
                if (synchronous) {
                    Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                    execute(null, null, true)
                } else {
                    val function: suspend CoroutineScope.() -> Unit
                    if (retryDelayMillis > 0) {
                        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), retryDelayMillis)
                        function = {
                            delay(retryDelayMillis.toLong())
                            retryRunnable.run()
                        }
                    } else {
                        Log.v(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                        function = {
                            retryRunnable.run()
                        }
                    }
                    // Either block only calls retryRunnable, which logs its own failures, so
                    // nothing from the scheduled retry reaches this call.
                    launch(block = function)
                }
                Log.v(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                return result
            }
            Log.i(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), 5, retryCount)
        }

        // Only codes 2, 7 and 13 can set handled. Any other code, or a block with no code, ends in
        // an MslException carrying RESPONSE_ERROR.
        if (response.map.containsKey(MemoryCompanion.fPp(encodedErrorKey))) {
            val errorToken = response.getToken(MemoryCompanion.fPp(encodedErrorKey))
            // Set once the error block was dealt with; otherwise the response fails
            var handled = false
            if (errorToken.map.containsKey(MemoryCompanion.fPp(""))) {
                // This getInt is not guarded, so an unreadable code propagates out of execute.
                when (errorToken.getInt(MemoryCompanion.fPp(""))) {
                    // Code 2 means a backoff retry. It needs retryCount of five or less after the
                    // increment and needs the time since backoff.startTimeNanos to be within
                    // maxElapsedTimeMillis.
                    2 -> {
                        val retryLabel = MemoryCompanion.fPp("")
                        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                        if (++retryCount <= 5) {
                            val backoff = this.backoff
                            // Nanoseconds divided by 1,000,000 give milliseconds, compared against
                            // the limit.
                            val withinLimit = (System.nanoTime() - backoff.startTimeNanos) / 1000000L <= backoff.maxElapsedTimeMillis
                            Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(withinLimit).toString())
                            if (withinLimit) {
                                val backoff1 = this.backoff
                                // The limit is read again. If it has passed by now, the delay
                                // becomes -1, which makes the coroutine delay return at once.
                                val stillWithinLimit = (System.nanoTime() - backoff1.startTimeNanos) / 1000000L <= backoff1.maxElapsedTimeMillis
                                Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(stillWithinLimit).toString())
                                val delayMillis: Long
                                if (!stillWithinLimit) {
                                    delayMillis = -1L
                                } else {
                                    // Randomized interval around the current one, then grow the interval up to its maximum
                                    val factor = backoff1.randomizationFactor
                                    val random = Math.random()
                                    val current = backoff1.currentIntervalMillis
                                    val interval: Int
                                    if (factor <= 0.0) {
                                        interval = current
                                    } else {
                                        val currentDouble = current.toDouble()
                                        val delta = factor * currentDouble
                                        val minInterval = currentDouble - delta
                                        // With current 1000 and factor 0.5, delta is 500 and
                                        // minInterval is 500, so the interval is (1001 × random +
                                        // 500) truncated, which lies in 500 to 1500.
                                        interval = ((currentDouble + delta - minInterval + 1.0) * random + minInterval).toInt()
                                    }
                                    val currentDouble = current.toDouble()
                                    val maxInterval = backoff1.maxIntervalMillis
                                    val multiplier = backoff1.multiplier
                                    // The interval grows only after the randomized value is taken.
                                    // With multiplier 1.5 and maximum 60000, 1000 becomes 1500,
                                    // and any current of at least 40000 jumps straight to 60000.
                                    if (currentDouble >= maxInterval / multiplier) {
                                        backoff1.currentIntervalMillis = maxInterval
                                    } else {
                                        backoff1.currentIntervalMillis = (currentDouble * multiplier).toInt()
                                    }
                                    Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(backoff1.currentIntervalMillis / 1000).toString())
                                    Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(interval / 1000).toString())
                                    delayMillis = interval.toLong()
                                }
                                Log.i(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), retryCount, 5, delayMillis, retryLabel)
                                // Asynchronous mode schedules the delayed retry and counts the
                                // error as handled. Synchronous mode reruns at once, without the
                                // delay and with asynchronous follow-ups; if that rerun fails,
                                // handled stays false and the error block throws.
                                if (!synchronous) {
                                    launch {
                                        delay(delayMillis)
                                        retryRunnable.run()
                                    }
                                    handled = true
                                } else {
                                    try {
                                        execute(null, null, false)
                                        handled = true
                                    } catch (e1: Throwable) {
                                        Log.d(MemoryCompanion.fPp(""), e1, StringBuilder(MemoryCompanion.fPp("")).append(retryCount).append(MemoryCompanion.fPp("")).toString(), *arrayOfNulls<Any>(0))
                                    }
                                }
                            } else {
                                Log.w(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(retryCount).append(MemoryCompanion.fPp("")).toString())
                            }
                        } else {
                            Log.w(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(retryCount).append(MemoryCompanion.fPp("")).toString())
                        }
                    }
                    // Code 7 carries a replacement identity. execute is rerun with it only when
                    // the identity is present and KeyUtils.isValid accepts it; otherwise handled
                    // stays false.
                    7 -> {
                        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                        if (errorToken.map.containsKey(MemoryCompanion.fPp(""))) {
                            val newIdentity = errorToken.getString(MemoryCompanion.fPp(""))
                            if (KeyUtils.isValid(newIdentity)) {
                                // A synchronous rerun counts as handled only if it returns. The
                                // launched rerun is counted as handled right away and logs its own
                                // failures.
                                if (synchronous) {
                                    try {
                                        execute(newIdentity, null, true)
                                        handled = true
                                    } catch (e1: Throwable) {
                                        Log.d(MemoryCompanion.fPp(""), e1, StringBuilder(MemoryCompanion.fPp("")).append(newIdentity).append(MemoryCompanion.fPp("")).toString(), *arrayOfNulls<Any>(0))
                                    }
                                } else {
                                    launch {
                                        try {
                                            execute(newIdentity, null, false)
                                        } catch (e1: Throwable) {
                                            Log.d(MemoryCompanion.fPp(""), e1, MemoryCompanion.fPp(""), *arrayOfNulls<Any>(0))
                                        }
                                    }
                                    handled = true
                                }
                            } else {
                                Log.w(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(newIdentity).append(MemoryCompanion.fPp("")).toString())
                            }
                        } else {
                            Log.w(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                        }
                    }
                    // Code 13 is accepted with no further action.
                    13 -> {
                        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                        handled = true
                    }
                }
            } else {
                Log.v(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            }

            // Any unhandled error block is logged, formatted into the message and thrown, even
            // when a payload result was already decoded.
            if (!handled) {
                Log.e(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""), errorToken)
                val message = String.format(MemoryCompanion.fPp(""), errorToken)
                throw MslException(MslErrors.RESPONSE_ERROR, message)
            }
        }

        // Server seconds become milliseconds plus half the round trip. For example, 100 seconds
        // with elapsed 400 ms gives 100200.
        if (response.map.containsKey(MemoryCompanion.fPp(""))) {
            val serverSeconds = response.getLong(MemoryCompanion.fPp(""))
            Log.d(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(serverSeconds).append(MemoryCompanion.fPp("")).append(elapsed).toString())
            val context = appContext
            // Server time corrected by half the round trip
            ServerTime.serverTimeMillis = serverSeconds * 1000 + elapsed / 2
            // The local wall-clock time of this sync is stored next to the corrected server time,
            // and both values are persisted to preferences.
            ServerTime.syncTimeMillis = System.currentTimeMillis()
            val serverTime = ServerTime.serverTimeMillis
            PreferenceUtils.putLong(context, MemoryCompanion.fPp(""), serverTime)
            val syncTime = ServerTime.syncTimeMillis
            PreferenceUtils.putLong(context, MemoryCompanion.fPp(""), syncTime)
            if (Log.enabled) {
                Log.d(MemoryCompanion.fPp(_u6edu6d7.`_۴_ۍہۭۉۮۘ۫`(11447)), MemoryCompanion.fPp(""), ServerTime.syncTimeMillis, ServerTime.serverTimeMillis)
            }
        }
        return result
    }

    /**
     * A null identity gives false; any other identity gives whether the entity store returns an
     * entry for it.
     */
    fun hasToken(identity: String?): Boolean {
        var found = false
        if (identity == null) {
            found = false
        } else if (store.entityStore.get(identity) != null) {
            found = true
        }
        return found
    }

    /**
     * Under the entity-store lock, moves the token stored under the key from fPp to the given
     * identity and saves. A missing entry throws IDENTITY_NOT_FOUND and leaves the store
     * unchanged.
     */
    @Throws(MslException::class)
    fun renameToken(identity: String) {
        val oldIdentity = MemoryCompanion.fPp("")
        val entityStore = store.entityStore
        synchronized(entityStore) {
            if (identity == null) {
                throw MslException(MslErrors.NULL_IDENTITY, MemoryCompanion.fPp(""))
            }
            val token = entityStore.tokens.remove(oldIdentity)
                ?: throw MslException(MslErrors.IDENTITY_NOT_FOUND, MemoryCompanion.fPp("") + oldIdentity)
            entityStore.tokens.put(identity, token)
            entityStore.save()
        }
    }

    /**
     * Creates the store, runs the handshake and always ends by calling onInitCompleted once, with
     * OK or a mapped failure target. The exception is an error thrown before the try blocks.
     */
    override fun initialize() {
        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
        val value = deviceAuthAgent.value as DeviceAuthAgent
        val bridge = DeviceAuthBridge(value)
        val context: Context = appContext
        val value1 = userAgent.value as UserAgent
        // The !! throws if the registry has no PlatformAgent, and this happens before any try, so
        // the error escapes initialize.
        val agent = (getAgentRegistry() as AgentRegistry).getAgent(PlatformAgent::class.java)!!
        val platformAgent = agent as PlatformAgent
        val reporter = errorReporter
        val navigationContext = (getAgentRegistry() as AgentRegistry).navigationContext
        val contextProvider = MslContextProvider(context, value1, platformAgent, reporter, navigationContext)
        // The no-network migration failure is caught before the general Throwable clause so that
        // it gets its own target. Both failure targets are logged with the current session id.
        val initResult: NavigationState = try {
            val newStore = MslStore(bridge, contextProvider)
            store = newStore
            StoreCache.instance = null
            NavigationTargets.OK
        } catch (e1: EsnMigrationFailedNoNetworkException) {
            Log.d(MemoryCompanion.fPp(""), e1, MemoryCompanion.fPp(""), *arrayOfNulls<Any>(0))
            val failure = NavigationTargets.ESN_MIGRATION_NO_NETWORK
            logErrorEvent(failure, (config.value as DefaultConfigProvider).getSessionId(), e1)
            failure
        } catch (e1: Throwable) {
            Log.d(MemoryCompanion.fPp(""), e1, MemoryCompanion.fPp(""), *arrayOfNulls<Any>(0))
            val failure = NavigationTargets.INIT_FAILED
            logErrorEvent(failure, (config.value as DefaultConfigProvider).getSessionId(), e1)
            failure
        }
        // A negative status value from the store step ends initialization with that state, and the
        // handshake is not attempted.
        if (initResult.status.value < 0) {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            onInitCompleted(initResult)
            return
        }
        try {
            startHandshake()
        } catch (e1: MslErrorException) {
            val mapped: NavigationTarget?
            if (MediaUtils.hasErrorCode(e1.a, 207003)) {
                Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                if (++retryCount > 5) {
                    Log.w(MemoryCompanion.fPp(""), StringBuilder(MemoryCompanion.fPp("")).append(retryCount).append(MemoryCompanion.fPp("")).toString())
                    mapped = NavigationTargets.RETRIES_EXCEEDED
                } else {
                    mapped = mapMslError(e1) ?: (errorReporter as DrmErrorReporter).mapException(e1)
                }
            } else {
                mapped = mapMslError(e1) ?: (errorReporter as DrmErrorReporter).mapException(e1)
            }
            // When neither mapping gives a target, the exception is dropped and initialization
            // continues to the success path below.
            if (mapped != null) {
                logErrorEvent(mapped, (config.value as DefaultConfigProvider).getSessionId(), e1)
                Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
                onInitCompleted(mapped)
                return
            }
        } catch (e1: Throwable) {
            // Every other throwable is mapped by DrmErrorReporter, logged with its status,
            // recorded as an error event and reported as the final state.
            val mapped = (errorReporter as DrmErrorReporter).mapException(e1)
            val tag = MemoryCompanion.fPp("")
            val prefix = MemoryCompanion.fPp("")
            Log.d(tag, e1, StringBuilder(prefix).append(mapped.status).toString())
            logErrorEvent(mapped, (config.value as DefaultConfigProvider).getSessionId(), e1)
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            onInitCompleted(mapped)
            return
        }
        // The success is reported to the shared DrmErrorReporter before OK is passed on.
        DrmErrorReporter.shared.onSuccess(appContext)
        val success = NavigationTargets.OK
        Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
        onInitCompleted(success)
    }

    fun agentName(): String? {
        return agentName
    }

    @Throws(MslException::class)
    fun startHandshake() {
        // An empty entity store makes the handshake synchronous, so its failures reach initialize.
        // Otherwise retryRunnable runs in a coroutine, its failures are only logged, and
        // initialize reports OK without waiting.
        if (store.entityStore.entries.isEmpty()) {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            execute(null, null, true)
        } else {
            Log.d(MemoryCompanion.fPp(""), MemoryCompanion.fPp(""))
            launch {
                retryRunnable.run()
            }
        }
    }

    private fun getAgentRegistry() = lookup
    private fun onInitCompleted(state: NavigationState) = onStatusChanged(state)

    /**
     * Clears every entry while holding the store's lock.
     */
    fun clearTokens() {
        val myStore = store
        synchronized(myStore) {
            myStore.entityStore.clear()
        }
    }

    companion object {
        @JvmField
        val factory = CompanionFactory(null)

        @JvmStatic
        fun logErrorEvent(target: NavigationTarget, sessionId: String, e1: Throwable) {
            // Records a drm ErrorOccurred event whose details carry the status value as text, the
            // status name and the throwable's stack trace.
            Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.drm, ErrorDetails(target.status.value.toString(), target.status.name, null, Log.getStackTraceString(e1), null), sessionId))
        }
    }
}
