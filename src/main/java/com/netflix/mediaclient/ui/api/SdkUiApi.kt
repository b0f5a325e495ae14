/*
 * The suspending members hold the caller's coroutine for the whole life of the screens, so callers
 * put screens in order by awaiting one flow before starting the next. The non-suspending members
 * act on the menu button and the menus at once. The two button calls report success or an error
 * code as a NetflixResult instead of suspending.
 */
package com.netflix.mediaclient.ui.api

import android.app.Activity
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType

/** The SDK's screens as the rest of the SDK opens them; each complete…Flow returns when its screens have closed. */
interface SdkUiApi {
  suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)

  suspend fun completeCheckPlayerAccessErrorFlow(status: Status)

  suspend fun completeErrorActivityForStatusFlow(status: Status)

  suspend fun completeLoginPasswordUIFlow()

  suspend fun completeOnGameLimitExceededFlow(status: Status)

  suspend fun completeOnSdkInitFailedFlow(status: Status)

  suspend fun completeOnOfflineTokenExpiredFlow(status: Status)

  suspend fun completeOnAppUpdateRequiredFlow()

  suspend fun completeShowHomeMenuFlow(activity: Activity, type: MenuSettingType)

  suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)

  suspend fun completeShowAchievementsPanelFlow()

  fun startAchievementNotifications()

  fun clearAllNetflixMenus()

  fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>

  fun showNetflixMenuButton(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit>

  fun resetAllNetflixMenus()
}
