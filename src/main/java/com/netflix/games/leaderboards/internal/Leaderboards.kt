/*
 * Bridges the public LeaderboardsApi to the SDK's own method names. Each public method wraps the
 * game's Callback in one of the fun-interface callbacks and forwards the same arguments, so an
 * implementation writes only the five internal methods. The one value computed on the way is the
 * radius of a player-centric page.
 */
package com.netflix.games.leaderboards.internal

import com.netflix.games.Callback
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi

/**
 * The SDK's leaderboards, under the names of its implementation; the game's API calls map onto
 * them. A page around the player holds at most maxEntries: radius entries each side of the player.
 */
interface Leaderboards : LeaderboardsApi {
  /**
   * Fun interfaces let the forwarding methods build each callback from callback::onResult.
   */
  fun interface LeaderboardInfoCallback {
    fun onResult(info: LeaderboardInfo)
  }

  fun interface LeaderboardEntryCallback {
    fun onResult(entry: LeaderboardEntry)
  }

  fun interface LeaderboardEntriesCallback {
    fun onResult(page: LeaderboardPage)
  }

  fun getLeaderboardInfo(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardInfoCallback)

  fun getTopEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardEntriesCallback)

  fun getCurrentPlayerEntry(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardEntryCallback)

  fun getEntriesAroundCurrentPlayer(leaderboardId: String, radius: Int, option: LeaderboardOption, callback: LeaderboardEntriesCallback)

  /**
   * Fetches up to count entries past the entry named by entryId, in the given direction.
   */
  fun getMoreEntries(
    leaderboardId: String,
    entryId: String,
    count: Int,
    direction: FetchDirection,
    option: LeaderboardOption,
    callback: LeaderboardEntriesCallback,
  )

  /**
   * The leaderboard name is passed on unchanged as the id.
   */
  override fun getLeaderboardInfo(leaderboardName: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>) =
    getLeaderboardInfo(leaderboardName, option, LeaderboardInfoCallback(callback::onResult))

  override fun getTopLeaderboardEntries(leaderboardName: String, maxEntries: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>) =
    getTopEntries(leaderboardName, maxEntries, option, LeaderboardEntriesCallback(callback::onResult))

  override fun getPlayerLeaderboardEntry(leaderboardName: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>) =
    getCurrentPlayerEntry(leaderboardName, option, LeaderboardEntryCallback(callback::onResult))

  /**
   * The radius is (maxEntries - 1) / 2 in integer division. 11 gives 5, so 5 + player + 5 = 11; 10
   * gives 4, so a page of at most 9; 1 or 0 give 0, which is the player alone.
   */
  override fun getPlayerCentricLeaderboardEntries(leaderboardName: String, maxEntries: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>) =
    getEntriesAroundCurrentPlayer(leaderboardName, (maxEntries - 1) / 2, option, LeaderboardEntriesCallback(callback::onResult))

  /**
   * The cursor is passed on as entryId, so a page's previousCursor or nextCursor names the entry
   * the next fetch continues from.
   */
  override fun getMoreLeaderboardEntries(
    leaderboardName: String,
    cursor: String,
    maxEntries: Int,
    direction: FetchDirection,
    option: LeaderboardOption,
    callback: Callback<LeaderboardPage>,
  ) = getMoreEntries(leaderboardName, cursor, maxEntries, direction, option, LeaderboardEntriesCallback(callback::onResult))
}
