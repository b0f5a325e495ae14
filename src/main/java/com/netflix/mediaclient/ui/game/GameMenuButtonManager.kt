package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.app.Application
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.mediaclient.ui.menu.MenuSettingType

/** The in-game menu button and the menu it opens (the menu's job, issue 13, writes it). */
class GameMenuButtonManager(private val sdkUILogger: SdkUICL, private val application: Application) {
  fun openHomeMenu(activity: Activity, type: MenuSettingType, netflixActivitySessionKey: String): Unit = TODO("menu (issue 13)")

  fun show(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit> = TODO("menu button (issue 13)")

  fun hide(activity: Activity): NetflixResult<Unit> = TODO("menu button (issue 13)")

  fun clearAll(): Unit = TODO("menu button (issue 13)")

  fun reset(): Unit = TODO("menu button (issue 13)")
}
