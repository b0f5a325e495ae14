/*
 * Runs as an agent that sets up a telemetry sender on one scheduled thread, then drives a one-time
 * start and a recurring check through that thread. initialize creates the sender and the executor,
 * and schedules the checks and a delayed start. It then hands the executor to the sender, installs
 * the sender as the Logger event sender and gives it file storage before reporting OK. start acts
 * once per instance and skips the refresh while the last one is under a day old.
 */
package telemetry.scheduler

import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.deviceauth.DeviceAuthenticator
import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.IdentityCache
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import app.navigation.NavigationTargets as CommonStatus
import storage.FileStore

class KeyRefreshManager(context: PlatformClientContext, val config: IntScalarAdapter, dependencies: List<String>) : AbstractAgent(context, dependencies), ProfileFields {
    /**
     * The two scheduled tasks are queued only after this is assigned in initialize, so they see it
     * set.
     */
    lateinit var keyManager: TelemetrySender
    val retryCount = AtomicInteger()
    /**
     * Also used as the lock in start, so reading and setting the flag happen as one step across
     * threads.
     */
    val started = AtomicBoolean(false)
    val refreshTask = Runnable { performPeriodicCheck(this@KeyRefreshManager) }
    lateinit var scheduler: ScheduledExecutorService
    val deviceAuthenticator = DeviceAuthenticator()

    val platformClientContext get() = clientContext
    fun getRegistry() = lookup
    fun initCompleted(status: CommonStatus) = onStatusChanged(status)

    override val agentName: String get() {
        return decryptString("")
    }

    override fun initialize() {
        Log.debug(decryptString(""), decryptString(""))
        keyManager = TelemetrySender(platformClientContext, getRegistry())
        Log.debug(decryptString(""), decryptString(""))
        // One thread runs the periodic check, the delayed start and, through sender.executor, the
        // refresh runnable, so these tasks never overlap.
        scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory)
        Log.debug(decryptString(""), decryptString(""))
        // The first check runs 60 s after initialize, then 60 s after each previous one ends, so
        // the start attempt at 30 s comes first.
        scheduler.scheduleWithFixedDelay(refreshTask, 60000, 60000, TimeUnit.MILLISECONDS)
        scheduler.schedule(Runnable { start(this@KeyRefreshManager) }, 30, TimeUnit.SECONDS)
        val sender = keyManager
        sender.executor = scheduler
        com.netflix.cl.Logger.setEventSender(sender)
        Log.debug(decryptString(""), decryptString(""))
        sender.lifecycle.register(sender)
        Log.debug(decryptString(""), decryptString(""))
        Log.debug(decryptString(""), decryptString(""))
        // The directory is created before FileStore receives it; mkdirs leaves an existing
        // directory as it is.
        val file = File(sender.context.filesDir, decryptString(""))
        file.mkdirs()
        sender.storage = FileStore(file)
        Log.debug(decryptString(""), decryptString(""))
        if (config == null) {
            throw IllegalStateException(decryptString("").toString())
        }
        val statusDispatcher = getRegistry() as AgentRegistry
        // OK is reported only after the sender, executor and storage are all in place.
        initCompleted(CommonStatus.OK)
        Log.debug(decryptString(""), decryptString(""))
    }

    /**
     * Resets the shared IdentityCache and calls ExtLogger.reinitForVppa, keeping the sender built
     * by initialize.
     */
    fun reinitialize() {
        Log.debug(decryptString(""), decryptString(""))
        synchronized(IdentityCache::class.java) {}
        IdentityCache.reset()
        // throws if initialize() has not run yet
        keyManager
        ExtLogger.reinitForVppa()
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        @JvmField
        val threadFactory = NamedThreadFactory()

        /**
         * Starts the sender once; later calls are ignored.
         */
        @JvmStatic
        fun start(km: KeyRefreshManager) {
            synchronized(km.started) {
                if (km.started.get()) {
                    Log.warn(decryptString(""), decryptString(""))
                    return
                }
                Log.debug(decryptString(""), decryptString(""))
                km.started.set(true)
            }
            val sender = km.keyManager
            sender.tokenStore.prepare()
            // Read before settings() runs: the day test below uses this earlier value, while the
            // zero test uses the sender's current one.
            val lastRefreshTime = sender.lastRefreshTime
            sender.settings()
            // one day
            val refreshIntervalMs = 86400000L
            // Zero or negative means no earlier refresh, so the refresh goes ahead. Otherwise,
            // with a last refresh at 1,000,000 ms, the refresh is skipped until the clock passes
            // 87,400,000 ms.
            if (sender.lastRefreshTime <= 0L) {
                Log.debug(decryptString(""), decryptString(""))
            } else {
                if (System.currentTimeMillis() < refreshIntervalMs + lastRefreshTime) {
                    if (Log.debugEnabled) {
                        // Divides the absolute timestamp by 3,600,000; for example, 7,200,000 ms
                        // gives 2.
                        val message = decryptString("") + lastRefreshTime / 3600000L + decryptString("")
                        Log.debug(decryptString(""), message)
                    }
                    Log.debug(decryptString(""), decryptString(""))
                    return
                }
                val message = decryptString("") + lastRefreshTime / 3600000L + decryptString("")
                Log.debug(decryptString(""), message)
            }
            // If the token store asks for a delay, the refresh runs 15 s later on the sender's
            // executor; otherwise it is queued at once.
            if (sender.tokenStore.shouldDelayStart()) {
                sender.executor.schedule(sender.refreshRunnable, 15L, TimeUnit.SECONDS)
            } else {
                sender.executor.execute(sender.refreshRunnable)
            }
        }

        @JvmStatic
        fun performPeriodicCheck(km: KeyRefreshManager) {
            Log.debug(decryptString(""), decryptString(""))
            val sender = km.keyManager
            if (sender.tokenStore.needsRefresh()) {
                Log.debug(decryptString(""), decryptString(""))
            }
            Log.debug(decryptString(""), decryptString(""))
        }

        @JvmStatic
        fun decryptString(s: String): String {
            if (decodeTable == null) {
                val newTable = CharArray(32767)
                decodeTable = newTable
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 69) % 63
                    newTable[i] = value.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
