package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

/** The achievements the SDK's screens show. */
interface AchievementsRepo {
    /** How many of the game's achievements the player unlocked; null when they can't be had. */
    suspend fun fetchAchievementCount(): AchievementCount?
}
