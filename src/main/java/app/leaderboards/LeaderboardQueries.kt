/*
 * Builds the two GraphQL queries that leaderboard calls send: one for a board's name and entry
 * count, and one for a page of entries. Each query passes its operation name, query text and
 * variables to ServiceQuery. The text declares the same variable names that the map supplies, so a
 * rename must change both together.
 */
package app.leaderboards

import operations.ServiceOperation.ServiceQuery

/**
 * INFO serves as both the operation name and the root field. In the query strings, Kotlin
 * interpolates $INFO, while \$ keeps GraphQL's variable markers literal.
 */
private const val INFO = "leaderboardInfo"
private const val ENTRIES = "leaderboardEntries"
/**
 * LeaderboardTask.entry reads these four fields back, and it casts score and rank to Number
 * without a null check, so neither can be dropped here.
 */
private const val ENTRY_FIELDS = "playerId handle score rank"

/** A leaderboard's name and number of entries. */
internal class LeaderboardInfoQuery(leaderboardId: String) : ServiceQuery(
  INFO,
  "query $INFO(\$leaderboardId: String!) { $INFO(leaderboardId: \$leaderboardId) { name entryCount } }",
  mapOf("leaderboardId" to leaderboardId),
)

/** The entries a page is made of: the top ones, the player's, those around the player's, or those after or before an entry. */
internal enum class EntrySelection { TOP, PLAYER, AROUND, NEXT, PREVIOUS }

/**
 * A page of ranked entries chosen by [selection]: [count] from the top, after or before the entry
 * [cursor]; the player's entry; or the player's with [count] entries each side. The server answers
 * an entry it doesn't hold (the player's, the cursor's) with the error code ENTRY_NOT_FOUND.
 */
internal class LeaderboardEntriesQuery(
  leaderboardId: String,
  playerId: String?,
  selection: EntrySelection,
  cursor: String?,
  count: Int,
  includeProfileDetails: Boolean,
) : ServiceQuery(
  ENTRIES,
  "query $ENTRIES(\$leaderboardId: String!, \$playerId: String, \$selection: String!, \$cursor: String, \$count: Int!, " +
    "\$includeProfileDetails: Boolean!) { $ENTRIES(leaderboardId: \$leaderboardId, playerId: \$playerId, selection: \$selection, " +
    "cursor: \$cursor, count: \$count, includeProfileDetails: \$includeProfileDetails) { entries { $ENTRY_FIELDS } previousCursor nextCursor } }",
  mapOf(
    "leaderboardId" to leaderboardId,
    "playerId" to playerId,
    "selection" to selection.name,
    "cursor" to cursor,
    "count" to count,
    "includeProfileDetails" to includeProfileDetails,
  ),
)
