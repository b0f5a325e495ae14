/*
 * Exposes player-identity operations (handle availability, suggested handles, setting a handle,
 * profile listing, tooltip state) by registering a listener that waits for a platform agent to
 * become ready before doing any work. The suspend methods turn that callback into a coroutine with
 * suspendCoroutine. Each one resumes its continuation with a FAILURE result in onFailed. On
 * success it hands the continuation to an on-ready helper that runs on an IO-dispatched scope.
 * getProfilesList uses a plain callback instead, and records the active profile in currentProfile.
 * The tooltip methods consult the auto-handle agent found in the platform's agent registry.
 */
package com.netflix.mediaclient.ui.identity

import agents.StringLookup
import app.storage.AutoHandleAgentImpl
import app.storage.FetchResultType
import app.storage.SetResultType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import status.NavigationTargets
import app.storage.handles.FetchHandlesResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IdentityRepositoryImpl : IdentityRepository {

    @JvmField
    var currentProfile: UserProfile? = null

    /**
     * The listener built by checkHandleAvailabilityListener receives the handle, this repository
     * and the continuation, and is expected to resume the continuation itself.
     */
    override suspend fun checkHandleAvailability(handle: String) : CheckHandleAvailabilityRequest.Result =
        suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                checkHandleAvailabilityListener(handle, this, continuation)
            )
        }

    override suspend fun fetchSuggestedHandle(): FetchHandlesResult =
        suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener<UserAgent> {
                    private val logTag = IdentityFragment.decodeString("")
                    private val failMessage = IdentityFragment.decodeString("")
                    override fun onReady(agent: UserAgent) {
                        // The helper runs on a new IO scope rather than on the thread delivering
                        // onReady. Only the repository and continuation are passed, so the ready
                        // agent itself goes unused here.
                        CoroutineScope(Dispatchers.IO).launch(getExceptionHandler()) {
                            fetchSuggestedHandleOnReady(this@IdentityRepositoryImpl, continuation)
                        }
                    }

                    override fun onFailed() {
                        Log.error(logTag, failMessage)
                        // Only resultType is supplied, so every other field of the result keeps
                        // its default value.
                        continuation.resume(
                            FetchHandlesResult(
                                resultType = FetchResultType.FAILURE
                            )
                        )
                    }

                })
        }

    /**
     * Once the manager is ready, the status is always SUCCESS, even when it reports no profiles.
     */
    override fun getProfilesList(callback: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                private val logTag = IdentityFragment.decodeString("")
                private val failMessage = IdentityFragment.decodeString("")
                override fun onReady(agent: GameUserManager) {
                    val profiles = agent.allProfiles?.toList()
                    currentProfile = agent.currentProfile
                    // If allProfiles is null, the elvis branch sends SUCCESS with an empty list.
                    // Its profile is the value just stored in currentProfile, the same value the
                    // non-null branch reads from the agent.
                    profiles?.let {
                        callback(NavigationTargets.SUCCESS, it, agent.currentProfile)
                    } ?: callback(NavigationTargets.SUCCESS, emptyList(), currentProfile)
                }

                override fun onFailed() {
                    Log.error(logTag, failMessage)
                    // On failure currentProfile is left as it was, and the caller gets an empty
                    // list and a null profile.
                    callback(NavigationTargets.FAILURE, emptyList(), null)
                }
            })
    }

    override suspend fun setHandle(handle: String): SetHandleRequest.Result =
        suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener<UserAgent> {
                    private val failMessage = IdentityFragment.decodeString("")
                    private val logTag = IdentityFragment.decodeString("")
                    override fun onReady(agent: UserAgent) {
                        CoroutineScope(Dispatchers.IO).launch(getExceptionHandler()) {
                            // Unlike the fetch methods, this passes the ready agent along with the
                            // handle.
                            setHandleOnReady(agent, handle, this@IdentityRepositoryImpl, continuation)
                        }
                    }

                    override fun onFailed() {
                        Log.error(logTag, failMessage)
                        // A failed setup carries neither of the two optional result values.
                        continuation.resume(
                            SetHandleRequest.Result(SetResultType.FAILURE, null, null)
                        )
                    }

                })
        }

    /**
     * The check runs synchronously without waiting for agent readiness. With no auto-handle agent
     * it returns false. With an agent but no flag entry for the current profile guid it returns
     * true. Otherwise it returns the inverse of autoHandleToolTipShown.
     */
    override fun shouldShowSuggestHandleTooltip(): Boolean {
        getAutoHandleAgent()?.let { agent ->
            agent.loadFeatureFlags()
            // find returns the first entry whose guid matches. Duplicate entries after it are
            // ignored.
            agent.profileFlags.find {
                it.profileGuid == agent.userAgent.getCurrentProfileGuid()
            }?.let {
                return !it.autoHandleToolTipShown
            } ?: return true
        } ?: return false
    }

    override fun suggestHandleTooltipShown() {
        NetflixPlatformProvider.registerAgentReadyListener(
            UserAgent::class.java,
            object : AgentReadyListener<UserAgent> {
                private val logTag = IdentityFragment.decodeString("")
                private val failMessage = IdentityFragment.decodeString("")
                override fun onReady(agent: UserAgent) {
                    // The auto-handle agent is looked up again rather than taken from the ready
                    // UserAgent. If the lookup yields null, nothing is recorded and nothing is
                    // logged.
                    getAutoHandleAgent()?.suggestHandleTooltipShown()
                }

                override fun onFailed() {
                    Log.error(logTag, failMessage)
                }

            }
        )
    }

    override suspend fun usePrefetchedSuggestedHandle(): FetchHandlesResult =
        suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener<UserAgent> {
                    private val logTag = IdentityFragment.decodeString("")
                    private val failMessage = IdentityFragment.decodeString("")
                    override fun onReady(agent: UserAgent) {
                        CoroutineScope(Dispatchers.IO).launch(getExceptionHandler()) {
                            usePrefetchedSuggestedHandleOnReady(this@IdentityRepositoryImpl, continuation)
                        }
                    }

                    override fun onFailed() {
                        Log.error(logTag, failMessage)
                        continuation.resume(
                            FetchHandlesResult(
                                resultType = FetchResultType.FAILURE
                            )
                        )
                    }
                })
        }

    /**
     * The result is null when the platform, the registry, its map or the named entry is missing.
     * An entry of another type makes the cast throw ClassCastException.
     */
    private fun getAutoHandleAgent() : AutoHandleAgentImpl? {
        val agentName = IdentityFragment.decodeString("")
        return NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agentsByName?.get(agentName)?.let {
            it as StringLookup
        }?.autoHandleAgent
    }

    /**
     * The handler ignores both the context and the throwable. Because it is installed on each root
     * launch, exceptions from the on-ready helpers stop there instead of reaching the thread's
     * uncaught-exception handler.
     */
    private fun getExceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    companion object {
        const val TAG = ""
    }
}
