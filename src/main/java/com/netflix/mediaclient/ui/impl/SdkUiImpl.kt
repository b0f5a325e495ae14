/*
 * Turns SDK requests into on-screen flows. Most suspend methods log first, then call
 * NetflixActivityResultHolder.waitForNetflixActivityResult with a freshly generated session key.
 * The launcher lambda receives that key as `it` and passes it to the screen it opens. Every
 * error-style flow ends in completeErrorActivityForStatusFlow, which packs a Status into a Bundle
 * for SdkErrorActivity. Menu-button calls go synchronously to one GameMenuButtonManager created at
 * construction. The achievement notifier is mutable state that is created lazily on first use.
 */
package com.netflix.mediaclient.ui.impl

import achievements.MemoryCompanion
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.GameAppContext
import navigation.NavigationTargets
import unnamed._u6f5u6eau6fb_u6ce

/**
 *  SDK UI API implementation.
 *
 *  A middle layer between the SDK and the Netflix UI.
 */
class SdkUiImpl(
    val gameAppContext: GameAppContext,
sdkUILogger: SdkUICL,
) : SdkUiApi {

    private val context: Context = gameAppContext.getContext()
    /**
     * The application context is cast to Application, so a context that is not an Application
     * throws here at construction. Every show, hide, clear and reset call uses this one manager,
     * so menu state persists across calls.
     */
    private val menuButtonManager = GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)
    /**
     * Stays null until startAchievementNotifications finds a non-null network status. After that
     * it is never replaced.
     */
    private var achievementNotifier: MemoryCompanion? = null

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason): Unit =
        Log.info(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("")).let {
            // The lambda's `it` is the generated session key, so the profile-gate auth screen is
            // tagged with the same key this call waits on.
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.qBv("")),
            ) {
                SdkAuthActivity.startSdkAuthActivityForProfileGate(
                    context,
                    reason,
                    it,
                )
            }
        }

    /**
     * Logs the status code and then shows the same generic error screen as the other status flows.
     */
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status): Unit =
        Log.error(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("") + status.getStatusCode()).let {
            completeErrorActivityForStatusFlow(status)
        }

    override suspend fun completeErrorActivityForStatusFlow(status: Status): Unit =
        Log.d(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("") + status).let {
            // Only primitives cross into the error screen: the code's numeric value, the success
            // flag and the message. The Status object itself is not passed.
            val bundle = Bundle().apply {
                putInt(SdkUICLImpl.qBv(""), status.getStatusCode().value)
                putBoolean(SdkUICLImpl.qBv(""), status.isSucceeded())
                putString(SdkUICLImpl.qBv(""), status.getMessage())
            }

            NetflixActivityResultHolder.waitForNetflixActivityResult(
                NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.qBv("")),
            ) {
                SdkErrorActivity.startSdkErrorActivity(
                    context,
                    bundle,
                    it,
                )
            }
        }

    /**
     * Opens the SDK auth screen and waits for it to finish.
     */
    override suspend fun completeLoginPasswordUIFlow(): Unit =
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.qBv("")),
        ) {
            // Unlike the profile-gate variant, no ProfileGateReason is passed, only the context
            // and the session key.
            SdkAuthActivity.startSdkAuthActivity(
                context,
                it,
            )
        }

    override suspend fun completeOnGameLimitExceededFlow(status: Status): Unit =
        Log.error(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("")).let {
            completeErrorActivityForStatusFlow(status)
        }

    /**
     * Display an error to the user.
     */
    override suspend fun completeOnSdkInitFailedFlow(status: Status): Unit =
        Log.d(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("") + status).let {
            completeErrorActivityForStatusFlow(status)
        }

    /**
     * Shows the error screen for an expired offline token.
     */
    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status): Unit =
        completeErrorActivityForStatusFlow(status)

    /**
     * Display an error to the user saying that there is a newer app available.
     */
    override suspend fun completeOnAppUpdateRequiredFlow(): Unit =
        Log.d(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv(_u6f5u6eau6fb_u6ce.`ێ۠۹ۥ_ۉۮۧ`(1863))).let {
            // No caller status exists here, so the predefined
            // NavigationTargets.APP_UPDATE_REQUIRED status is routed through the shared error
            // screen.
            completeErrorActivityForStatusFlow(NavigationTargets.APP_UPDATE_REQUIRED)
        }

    override suspend fun completeShowHomeMenuFlow(
        activity: Activity,
        type: MenuSettingType,
    ): Unit = NetflixActivityResultHolder.waitForNetflixActivityResult(
        NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.qBv("")),
    ) {
        // This flow opens the menu on the caller's activity rather than on the stored context, and
        // tags it with the session key the call waits on.
        menuButtonManager.openHomeMenu(
            activity,
            type,
            it,
        )
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status): Unit =
        Log.d(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv("") + status).let {
            completeErrorActivityForStatusFlow(status)
        }

    override suspend fun completeShowAchievementsPanelFlow(): Unit =
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.qBv("")),
        ) {
            // fromSdk is set to true, with the session key passed by name.
            AchievementsActivity.startAchievementsActivity(
                context,
                fromSdk = true,
                sessionKey = it,
            )
        }

    /**
     * Starts the achievement notifier once; later calls only log.
     */
    override fun startAchievementNotifications() {
        // If the platform, its components or its network status is null, the method does nothing.
        // The notifier stays null, so a later call can still create it.
        NetflixPlatformProvider
            .getNetflixPlatform()
            ?.components
            ?.networkStatus
            ?.let {
                // The return inside run leaves the whole function, because let and run are inline.
                // For example, the first call with a network status creates the notifier and
                // returns without logging. A second call finds it non-null and only reaches the
                // log line.
                achievementNotifier ?: run {
                    achievementNotifier = MemoryCompanion(
                        context,
                        it,
                        NetflixPlatformProvider.getGamePlaySessionId(),
                    )
                    return
                }

                Log.info(SdkUICLImpl.qBv(""), SdkUICLImpl.qBv(""))
            }
    }

    override fun clearAllNetflixMenus() {
        menuButtonManager.clearAll()
    }

    /**
     * Returns the manager's NetflixResult unchanged, so failures reach the caller rather than
     * being thrown here.
     */
    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> =
        menuButtonManager.hide(activity)

    override fun showNetflixMenuButton(
        userAgent: UserAgent,
        activity: Activity,
        location: Int,
    ): NetflixResult<Unit> =
        menuButtonManager.show(
            userAgent,
            activity,
            location,
        )

    /**
     * Delegates to reset, which is a separate manager operation from clearAll.
     */
    override fun resetAllNetflixMenus() {
        menuButtonManager.reset()
    }

    companion object
}
