/*
 * Supplies automatically generated player handles for the current profile, either from a small
 * on-device cache filled by a background prefetch or from a live fetch through the user agent's
 * handle interface. initialize must run first, because it binds the lateinit user agent, gate
 * controller and HandleStore that every other method reads. Every fetch runs on the IO dispatcher
 * inside storeMutex, so a background prefetch and an on-demand fetch never overlap within one
 * instance. Served handles build up in the HandleStore entries until a successful save clears
 * them. Per-profile tooltip flags live in profileFlags and are written back to the platform store.
 */
package app.storage

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.analytics.GateController
import app.analytics.ProfileLevel
import app.deviceauth.FeatureFlagsCallback
import app.storage.handles.FetchHandlesResult
import app.storage.handles.HandleRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.mediaclient.util.NdOptionalAdapterU
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AutoHandleAgentImpl(private val context: Context) : AutoHandleAgent {
    lateinit var userAgent: UserAgent
    private lateinit var handleStore: HandleStore
    private var profileListener: ProfileLevelChangeListener? = null
    /**
     * Replaced as a whole by loadFeatureFlags and changed in place by updateProfileFlags, so a
     * later store write sends whichever list is current at that moment.
     */
    var profileFlags: MutableList<NgpStoreApi.ProfileFeatureFlags> = mutableListOf()
    private lateinit var profileLevel: ProfileLevel
    /**
     * Shared by fetchAutoHandleAndCache, fetchSuggestedHandle and usePrefetchedSuggestedHandle, so
     * only one handle fetch runs at a time on this instance.
     */
    private val storeMutex: Mutex = Mutex()

    /**
     * The fields are assigned before anything reads them. The profile's flag entry is added before
     * loadFeatureFlags runs, so that entry can be replaced if the store later returns a non-null
     * list.
     */
    suspend fun initialize(userAgent: UserAgent, profileLevel: GateController) {
        this.userAgent = userAgent
        this.profileLevel = profileLevel
        userAgent.getCurrentProfileGuid()?.let {
            updateProfileFlags(it, false)
        }
        handleStore = HandleStore(context, profileLevel)
        // The background prefetch is only attempted for a logged-in user.
        if (userAgent.isUserLoggedIn) {
            fetchHandleIfRequired(userAgent, HandleStore.Eba(""))
        }
        // The listener is registered only on the first call, so calling initialize again on the
        // same instance does not add a second listener.
        if (profileListener == null) {
            Log.d(HandleStore.Eba(""), HandleStore.Eba("") + userAgent.isUserLoggedIn)
            val listener = ProfileLevelChangeListener(this, userAgent)
            userAgent.addListener(listener)
            profileListener = listener
        } else {
            Log.d(HandleStore.Eba(""), HandleStore.Eba(""))
        }
        loadFeatureFlags()
    }

    /**
     * Returns early when the profile list exists and no profile needs a handle. For example, a
     * kids profile plus an adult profile that already has a fullHandle gives false, so nothing is
     * fetched. An adult with no handle and isHandleRequired true starts the fetch. A null profile
     * list does not stop the fetch.
     */
    private fun fetchHandleIfRequired(userAgent: UserAgent, precacheKey: String) {
        val allProfiles = userAgent.allProfiles
        if (allProfiles !== null) {
            val isHandleRequired = allProfiles.any { profile ->
                !profile.isKidsProfile && profile.fullHandle == null && profile.handleConfiguration?.isHandleRequired == true
            }
            if (!isHandleRequired) {
                Log.d(HandleStore.Eba(""), HandleStore.Eba(""))
                return
            }
        }
        // Fire-and-forget: the empty exception handler swallows any failure, and the caller never
        // learns the outcome.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            storeMutex.withLock {
                fetchAutoHandleAndCache(userAgent, precacheKey)
            }
        }
    }

    fun loadFeatureFlags() {
        val callback = object : ReadFeatureFlagsCallback {
            override fun onGotFlags(flags: NgpStoreApi.FeatureFlagsBlob?) {
                // A null blob, or a blob whose flags are null, keeps the current list.
                profileFlags = flags?.flags ?: profileFlags
                Log.d(TAG, "Updating feature flags, $profileFlags")
            }
        }
        // With no platform, registry or store API, nothing is read and profileFlags stays as it
        // is.
        NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.storeApi?.let { storeApi ->
            storeApi.readFeatureFlagsStore(FeatureFlagsCallback(callback))
        }
    }

    override fun onSetHandleResult(result: SetHandleRequest.Result) {
        // On success, the end event reports every handle served since the last clear, then the
        // served list and one stored preference are reset.
        if (result.resultType === SetHandleResultType.SUCCESS) {
            Logger.INSTANCE.logEvent(
                SavePlayerHandleEnd(
                    result.handleResult?.handle ?: HandleStore.Eba(""),
                    handleStore.entries.toTypedArray(),
                    null,
                    false,
                    0L,
                    null,
                    null,
                    null,
                    (profileLevel as GateController).currentId()
                )
            )
            // Clearing here means the next SavePlayerHandleEnd only reports handles served after
            // this save.
            handleStore.entries.clear()
            MediaUtils.put(handleStore.context, HandleStore.Eba(""), null)
        } else {
            Logger.INSTANCE.logEvent(
                SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        result.errorCode.toString(),
                        result.resultType.name,
                        false,
                        HandleStore.Eba(""),
                        arrayOf<String>()
                    ),
                    (profileLevel as GateController).currentId()
                )
            )
        }
    }

    @Suppress("IoDispatcherJustification", "SwallowedException")
    private fun fetchAutoHandleAndCache(
        userAgent: UserAgent,
        precacheStorageKey: String
    ) {
        // A fresh correlation ID ties this fetch to its own end or error event.
        val correlationId = UUID.randomUUID().toString()
        val fetchHandlesResult: FetchHandlesResult =
            userAgent.nfgHandleInterface.fetchHandles(
                playerId = userAgent.getCurrentProfileGuid(),
                hint = null,
                correlationId = correlationId
            )
        // isBackFilling is true here, so a prefetched handle is logged as backfill and not served
        // until usePrefetchedSuggestedHandle consumes it.
        logFetchResult(fetchHandlesResult, true, correlationId)
        fetchHandlesResult.handle?.let { storeHandle(it) }
    }

    // Adds a handle to the prefetched list of handles
    private fun storeHandle(handle: String) {
        val handleStoreKeys: List<String> = listOf(
            HandleStore.Eba(""), HandleStore.Eba("")
        )
        // Writes to the first key whose stored value is null. For example, if the first slot is
        // filled and the second is empty, the handle goes into the second slot.
        for (key in handleStoreKeys) {
            val prefetchedHandle: String? = MediaUtils.get(context, key, null)
            if (prefetchedHandle == null) {
                MediaUtils.put(context, key, handle)
                return
            }
        }
        // Reached only when every slot already holds a handle; the new handle is dropped and only
        // logged.
        Log.d(
            HandleStore.Eba(""), HandleStore.Eba("")
        )
    }

    @VisibleForTesting
    internal fun serveHandle(handle: String) {
        val handleStorage = handleStore
        // A blank handle is not recorded, but the serve event below is still logged for it.
        if (handle.isNotBlank()) {
            handleStorage.entries.add(handle)
            // The whole list is serialized each time, so the stored JSON always matches the
            // entries since the last successful save.
            val json = NdOptionalAdapterU.gson.toJson(handleStorage.entries)
            MediaUtils.put(handleStorage.context, HandleStore.Eba(""), json)
            Log.d(HandleStore.Eba(""), HandleStore.Eba("") + json)
        }
        Logger.INSTANCE.logEvent(
            ServePlayerAutoGenHandle(
                handle,
                (profileLevel as GateController).currentId()
            )
        )
    }

    @VisibleForTesting
    internal fun updateProfileFlags(profileId: String, latestToolTipDisplayed: Boolean) {
        // find returns the first entry for this profile. If there is none, a new entry is created
        // with the tooltip unset and appended, so every known profile ends up with an entry.
        val flags = profileFlags.find { it.profileGuid == profileId } ?: NgpStoreApi.ProfileFeatureFlags().also {
            it.profileGuid = profileId
            it.autoHandleToolTipShown = false
            profileFlags.add(it)
        }

        // Only ever sets the flag to true; a false argument never resets a flag that is already
        // true.
        if (latestToolTipDisplayed) {
            flags.autoHandleToolTipShown = true
        }

        Log.d(HandleStore.Eba(""), HandleStore.Eba("") + profileFlags)
    }

    override suspend fun fetchSuggestedHandle(): FetchHandlesResult {
        Log.d(HandleStore.Eba(""), HandleStore.Eba(""))
        val correlationId = UUID.randomUUID().toString()
        val request = HandleRequest(userAgent, false, correlationId)
        // The caller stays suspended until the IO coroutine resumes it with the fetch result.
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                storeMutex.withLock {
                    val handlesResult: FetchHandlesResult =
                        userAgent.nfgHandleInterface.fetchHandles(
                            playerId = userAgent.getCurrentProfileGuid(),
                            hint = request.hint,
                            correlationId = correlationId
                        )
                    logFetchResult(handlesResult, false, correlationId)
                    cont.resume(handlesResult)
                }
            }
        }
    }

    private fun logFetchResult(
        handlesResult: FetchHandlesResult,
        isBackFilling: Boolean,
        correlationId: String
    ) {
        // A success with a null handle logs nothing and serves nothing.
        if (handlesResult.resultType === FetchResultType.SUCCESS) {
            handlesResult.handle?.let {
                Logger.INSTANCE.logEvent(
                    FetchPlayerAutoGenHandlesEnd(
                        arrayOf(it),
                        isBackFilling,
                        null,
                        false,
                        0L,
                        null,
                        null,
                        correlationId,
                        (profileLevel as GateController).currentId()
                    )
                )
            }

            // Only on-demand fetches count as served; prefetched results are served later, when
            // they are taken from the cache.
            if (!isBackFilling) {
                handlesResult.handle?.let { this@AutoHandleAgentImpl.serveHandle(it) }
            }
        } else {
            Logger.INSTANCE.logEvent(
                FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    correlationId,
                    ErrorType.identity,
                    ErrorDetails(
                        handlesResult.errorMessage,
                        handlesResult.resultType.name,
                        false,
                        HandleStore.Eba(""),
                        arrayOf<String>()
                    ),
                    (profileLevel as GateController).currentId()
                )
            )
        }
    }

    override fun suggestHandleTooltipShown() {
        Log.d(HandleStore.Eba(""), HandleStore.Eba(""))
        // With no current profile GUID, neither the flags nor the store are touched.
        userAgent.getCurrentProfileGuid()?.let {
            updateProfileFlags(it, true)
            val storeApi = NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.storeApi
            storeApi?.let { api ->
                Log.d(HandleStore.Eba(""), HandleStore.Eba("") + profileFlags)
                // The full list for all profiles is written, stamped with the current time and
                // this app's package name as the writer.
                val updatedReaderFlags = NgpStoreApi.FeatureFlagsBlob().also { blob ->
                    blob.creationTimeInMs = System.currentTimeMillis()
                    blob.flags = profileFlags
                    blob.writer = context.packageName
                }
                api.writeFeatureFlagsStore(updatedReaderFlags)
            }
        }
    }

    override suspend fun usePrefetchedSuggestedHandle(): FetchHandlesResult {
        // Try reading from cache
        val handle: String? = listOf(HandleStore.Eba(""), HandleStore.Eba("")).firstNotNullOfOrNull { cacheKey ->
            MediaUtils.get(context, cacheKey, null)?.also {
                MediaUtils.put(context, cacheKey, null)
            }
        }

        // A cache hit is served and returned at once, without a network call or the mutex.
        if (handle != null) {
            // Found cache, return immediately
            serveHandle(handle)
            return FetchHandlesResult(
                FetchResultType.SUCCESS,
                handle,
                0
            )
        }

        // On a cache miss this does the same live fetch as fetchSuggestedHandle, and the result is
        // served through logFetchResult.
        return suspendCoroutine { cont ->
            Log.d(HandleStore.Eba(""), HandleStore.Eba(""))
            val correlationId = UUID.randomUUID().toString()
            val request = HandleRequest(userAgent, false, correlationId)
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                storeMutex.withLock {
                    val handlesResult: FetchHandlesResult =
                        userAgent.nfgHandleInterface.fetchHandles(
                            playerId = userAgent.getCurrentProfileGuid(),
                            hint = request.hint,
                            correlationId = correlationId
                        )
                    logFetchResult(handlesResult, false, correlationId)
                    cont.resume(handlesResult)
                }
            }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
        private const val TAG = "AutoHandleAgentImpl"

        /**
         * Counts the cache slots that currently hold a handle. For example, one filled slot and
         * one empty slot give 1.
         */
        fun countStoredHandles(agent: AutoHandleAgentImpl): Int {
            return listOf(HandleStore.Eba(""), HandleStore.Eba("")).count {
                MediaUtils.get(agent.context, it, null) != null
            }
        }
    }
}
