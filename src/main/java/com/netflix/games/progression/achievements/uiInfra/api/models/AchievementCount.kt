/*
 * toString formats the count for display: 3 unlocked out of 10 gives "3/10".
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

/** How many of the game's achievements the player unlocked, shown as "unlocked/total". */
data class AchievementCount(val unlockedAchievements: Int, val totalAchievements: Int) {
    override fun toString(): String = "$unlockedAchievements/$totalAchievements"
}
