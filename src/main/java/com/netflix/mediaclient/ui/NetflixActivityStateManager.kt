/*
 * Counts the SDK's started screens so that the access API and UiVisibilityManager hear only the
 * changes between no screen visible and some screen visible. Creation and explicit finishes are
 * only logged.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import auth.Agent2
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log

/** Follows the SDK's own screens: the SDK's UI is shown while one of them is started (the access API tells the game). */
object NetflixActivityStateManager {
  enum class NetflixActivityName { SdkErrorActivity, SdkAuthActivity, MenuActivity, ExternalLinkActivity, AchievementsActivity }

  private var started = 0

  fun onNetflixActivityCreate(activity: Activity) {
    Log.debug(TAG, "created " + activity.javaClass.simpleName)
  }

  fun onNetflixActivityStart(activity: Activity) {
    // Post-increment: only the start that takes the count from 0 to 1 reports visible.
    if (started++ == 0) {
      accessApi().onUiVisibilityChanged(true)
      UiVisibilityManager.onUiVisibilityChanged(true)
    }
  }

  fun onNetflixActivityStop(activity: Activity) {
    // The guard keeps the count at zero for a stop with no matching start, and only the step from
    // 1 to 0 reports hidden.
    if (started > 0 && --started == 0) {
      accessApi().onUiVisibilityChanged(false)
      UiVisibilityManager.onUiVisibilityChanged(false)
    }
  }

  fun onNetflixActivityExplicitFinish(name: NetflixActivityName) {
    Log.debug(TAG, "finished $name")
  }

  private fun accessApi() = NetflixGames.getInstance().accessApi as Agent2

  private const val TAG = "NetflixActivityStateManager"
}
