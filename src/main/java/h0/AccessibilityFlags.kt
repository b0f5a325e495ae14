/*
 * isEnabled is computed on every read, so it follows the SDK's current achievement API.
 */
package h0

import com.netflix.games.NetflixGames

/** Whether the menu offers the game's achievements: only when the SDK gives the achievements API. */
object AccessibilityFlags {
    val isEnabled: Boolean
        get() = NetflixGames.getInstance().achievementApi != null
}
