/*
 * AchievementsImpl implements this and returns itself as the service.
 */
package app.agent

import com.netflix.games.progression.achievements.AchievementsApi

/** The platform's agent for the game's achievements. */
interface AchievementsAgent {
    val achievementsService: AchievementsApi?
}
