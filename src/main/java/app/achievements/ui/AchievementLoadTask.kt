/*
 * Constructing one blocks the calling thread: a 300 fade with two achievements sleeps 300 + 2 ×
 * 2500 = 5300 milliseconds.
 */
package app.achievements.ui

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/**
 * Runs while the unlock toast is on screen (the presenter takes the toast down when it is done): the
 * toast's fade-in, [fadeMillis], then the time to read each achievement it shows.
 */
class AchievementLoadTask(fadeMillis: Long, achievements: List<Achievement>) {
  init {
    Thread.sleep(fadeMillis + READ_MILLIS * achievements.size)
  }

  companion object {
    const val READ_MILLIS = 2500L
  }
}
