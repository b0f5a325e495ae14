/*
 * The game lists its achievements, unlocks one by name and gets a nullable result, and opens the
 * SDK's achievements panel.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback

interface AchievementsApi {
  fun getAchievements(callback: Callback<MutableList<Achievement>>)

  fun unlockAchievement(achievementName: String, callback: Callback<Achievement?>)

  fun showAchievementsPanel()
}

data class Achievement(val name: String, val isLocked: Boolean)
