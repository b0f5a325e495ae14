/*
 * All of the game's leaderboard calls answer through callbacks. The option and direction enums map
 * the game's integers back to constants, and an unknown integer falls back to a default instead of
 * failing.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

interface LeaderboardsApi {
  fun getLeaderboardInfo(leaderboardName: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>)

  fun getTopLeaderboardEntries(leaderboardName: String, maxEntries: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

  fun getPlayerLeaderboardEntry(leaderboardName: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>)

  fun getPlayerCentricLeaderboardEntries(leaderboardName: String, maxEntries: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

  /**
   * The cursor is taken from a page's previousCursor or nextCursor, with direction PREVIOUS or
   * NEXT to match.
   */
  fun getMoreLeaderboardEntries(
      leaderboardName: String,
      cursor: String,
      maxEntries: Int,
      direction: FetchDirection,
      option: LeaderboardOption,
      callback: Callback<LeaderboardPage>,
  )
}

enum class LeaderboardOption(val value: Int) {
  NONE(0),
  INCLUDE_PROFILE_DETAILS(1);

  companion object {
    /**
     * An unknown value such as 7 gives NONE, so profile details are then left out.
     */
    @JvmStatic fun fromValue(value: Int): LeaderboardOption = entries.firstOrNull { it.value == value } ?: NONE
  }
}

enum class FetchDirection(val value: Int) {
  NEXT(0),
  PREVIOUS(1);

  companion object {
    /**
     * An unknown value gives NEXT.
     */
    @JvmStatic fun fromValue(value: Int): FetchDirection = entries.firstOrNull { it.value == value } ?: NEXT
  }
}

/**
 * The results carry the status of the call (a LeaderboardStatus value; 0 is OK). A page's cursors
 * name its first and last entries, null where no entry lies beyond in that direction: pass one to
 * getMoreLeaderboardEntries with the matching direction. A player's handle comes with
 * INCLUDE_PROFILE_DETAILS.
 */
data class LeaderboardEntry(val status: Int, val playerId: String?, val handle: String?, val score: Long, val rank: Long)

data class LeaderboardInfo(val status: Int, val name: String, val entryCount: Long)

/**
 * A null cursor means there is no further entry in that direction.
 */
data class LeaderboardPage(val status: Int, val entries: List<LeaderboardEntry>, val previousCursor: String?, val nextCursor: String?)
