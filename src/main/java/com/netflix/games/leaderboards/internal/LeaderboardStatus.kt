/*
 * Status codes put into leaderboard results. The game reads the Int value, so changing a number
 * changes what games see.
 */
package com.netflix.games.leaderboards.internal

/** The outcome of a leaderboard call; [value] is what the game receives as the result's status. */
enum class LeaderboardStatus(val value: Int) {
  OK(0),
  ERROR_UNKNOWN(1),
  ERROR_NETWORK(2),
  ERROR_VALIDATION(3),
  ERROR_USER_PROFILE_NOT_SELECTED(4),
  ERROR_PLATFORM_NOT_INITIALIZED(5),
  ERROR_ENTRY_NOT_FOUND(6),
}
