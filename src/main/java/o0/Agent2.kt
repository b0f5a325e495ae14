/*
 * Bridges the callback-based achievements service into the suspending AchievementsRepo.
 */
package o0

import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The achievements repository over the SDK's achievements service. */
class Agent2(private val achievementsService: AchievementsApi?) : AchievementsRepo {
    override suspend fun fetchAchievementCount(): AchievementCount? {
        // With no service the result is null rather than a zero count.
        val service = achievementsService ?: return null
        // Suspends until the service calls back. The first argument counts achievements not locked
        // and the second counts all of them, so 2 unlocked out of 5 gives AchievementCount(2, 5).
        return suspendCoroutine { continuation ->
            service.getAchievements { achievements ->
                continuation.resume(AchievementCount(achievements.count { !it.isLocked }, achievements.size))
            }
        }
    }
}
