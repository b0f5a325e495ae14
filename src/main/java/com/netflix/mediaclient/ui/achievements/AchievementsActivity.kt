package com.netflix.mediaclient.ui.achievements

import android.content.Context

/** The achievements panel (the achievements' job, issue 9, writes it). */
class AchievementsActivity {
  companion object {
    fun startAchievementsActivity(context: Context, fromSdk: Boolean, sessionKey: String): Unit = TODO("achievements panel (issue 9)")
  }
}
