/*
 * Serves menu data by waiting for platform agents. Each request registers an AgentReadyListener
 * with NetflixPlatformProvider for the agent type it needs (GameUserManager, DeviceAuthAgent or
 * UserAgent), then passes the caller's callback or arguments to that agent once it is ready. When
 * the agent fails, most requests answer with a failure status or with empty or null values instead
 * of throwing. The only state kept between calls is currentProfile: getProfilesList sets it and
 * clear resets it. createAutoLoginToken turns the listener callbacks into a suspend call and runs
 * the token fetch on an IO coroutine.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context

import logging.Logger2 as Logger

import types.NoOpListener

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.AppVersionUtils

import status.StatusConstants

import fetch.FetchStatus

import app.graphql.session.FetchResult
import app.graphql.session.GraphQLDataFetcher

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MenuSettingsRepository : MenuRepository {
    /**
     * Set by getProfilesList from the agent's current profile, and reset to null by clear.
     */
    private var currentProfile: UserProfile? = null

    override fun refreshProfiles(onResponse: (status: Status) -> Unit) {

        // The agent may not be ready yet, so the work waits until the provider calls onReady or
        // onFailed.
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                override fun onReady(agent: GameUserManager) {
                    agent.refreshProfiles(onResponse)
                }

                override fun onFailed() {
                    onResponse(StatusConstants.FAILURE)
                }
            }
        )
    }

    override fun getProfilesList(onResponse: (status: Status, profileList: List<UserProfile?>, currentProfile: UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                private lateinit var logTag: String
                private lateinit var failureDetail: String

                // Fills both strings when the listener is built, so onFailed never reads an
                // uninitialized lateinit field.
                init {
                    initStrings()
                }

                private fun initStrings(secondCall: Boolean = false) {
                    if (secondCall) initStrings()
                    logTag = GamePageState.decode("")
                    failureDetail = GamePageState.decode("")
                }

                override fun onReady(agent: GameUserManager) {

                    // A null profile collection is not a failure: the caller still gets OK, with
                    // an empty list and the cached current profile.
                    val profiles = agent.allProfiles?.toList()
                    // The profile is cached before the callback runs, so anything the callback
                    // calls on this repository already sees it.
                    currentProfile = agent.currentProfile
                    profiles?.let {
                        onResponse(
                            StatusConstants.OK,
                            profiles,
                            agent.currentProfile
                        )
                    } ?: onResponse(StatusConstants.OK, emptyList(), currentProfile)
                }

                override fun onFailed() {
                    Log.error(logTag, failureDetail)
                    onResponse(StatusConstants.FAILURE, emptyList(), null)
                }
            })
    }

    override fun getEsn(onResponse: (esn: String) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            DeviceAuthAgent::class.java,
            object : AgentReadyListener<DeviceAuthAgent> {
                override fun onReady(agent: DeviceAuthAgent) {
                    onResponse(agent.esn)
                }

                override fun onFailed() {
                    // The callback has no status argument, so an empty ESN is the only sign that
                    // the agent failed.
                    onResponse("")
                }
            }
        )
    }

    override fun getGameAppVersion(context: Context): String {
        // If AppVersionUtils returns null, this falls back to a decoded default, so callers always
        // get a non-null string.
        return AppVersionUtils.getAppVersion(context) ?: GamePageState.decode("")
    }

    override fun getGameAppBuildVersion(context: Context): String {
        return AppVersionUtils.getAppBuildVersion(context)
    }

    override fun getNgpUserVersion(): String {
        return GamePageState.decode("")
    }

    override fun logout(onResponse: (status: Status, ProfileName: String) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                override fun onReady(agent: GameUserManager) {
                    agent.logout(onResponse)
                }

                override fun onFailed() {
                    onResponse(StatusConstants.FAILURE, "")
                }
            }
        )
    }

    /**
     * suspendCoroutine suspends until onReady or onFailed resumes the continuation. A continuation
     * can be resumed only once, so each path resumes it exactly once.
     */
    override suspend fun createAutoLoginToken(): FetchResult =
        suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener<UserAgent> {
                    override fun onReady(agent: UserAgent) {
                        val listener = NoOpListener
                        val dataFetcher = GraphQLDataFetcher(agent)
                        // The GraphQL fetch is a suspend call, so it runs in a new scope on the IO
                        // dispatcher, and exceptions in that scope go to the logging handler.
                        CoroutineScope(Dispatchers.IO).launch(
                            getExceptionHandler()
                        ) {
                            continuation.resume(dataFetcher.createAutoLoginToken())

                        }
                    }

                    override fun onFailed() {
                        Log.error(
                            Companion.logTag,
                            GamePageState.decode("")
                        )
                        // Resuming with UNEXPECTED_ERROR and no data means the suspended caller
                        // still gets a result when the agent fails.
                        continuation.resume(FetchResult(FetchStatus.UNEXPECTED_ERROR, null))
                    }
                }
            )
        }

    override fun selectProfile(
        profileGuid: String?,
        pin: String,
        onResponse: (status: Status, profile: UserProfile) -> Unit
    ) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                override fun onReady(agent: GameUserManager) {
                    agent.selectProfile(profileGuid, pin, onResponse)
                }

                override fun onFailed() {
                }
            }
        )
    }

    override fun clear() {
        // This resets the only state the repository holds; the next getProfilesList sets it again.
        currentProfile = null
    }

    /**
     * Logs any uncaught coroutine exception under the companion's logTag instead of letting it
     * propagate.
     */
    private fun getExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Log.error(logTag, throwable.toString())
        }

    /**
     * The companion extends Logger, which supplies the logTag used by the error logs in this
     * class.
     */
    companion object : Logger(GamePageState.decode("")) {
        const val TAG = ""
    }
}
