/*
 * Runs each leaderboard call as a task. A subclass supplies the query, the way data becomes the
 * game's result, and the way a failure is answered, while LeaderboardTask.run does the shared
 * checking, sending and status mapping. A result is handed to answer on the main thread, and
 * anything else goes to fail with the final status. The companion converts response maps into
 * entries and pages, and FetchEntriesTask answers a failed page call with an empty page.
 */
package app.leaderboards

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import operations.ServiceOperation.ServiceQuery

/**
 * One leaderboard call, run on the leaderboards' scope: the call is checked (LeaderboardsImpl.checkStatus),
 * its query asked of the game's server, and the game answered on the main thread with the result, or
 * with the status of the failure. Failures other than an entry the server doesn't hold are reported.
 */
internal abstract class LeaderboardTask(
  val leaderboardsImpl: LeaderboardsImpl,
  val leaderboardId: String,
  val logger: LeaderboardService,
  val option: LeaderboardOption,
) {
  /**
   * The query is built inside run's try block, so an exception thrown while building it is caught
   * and reported like a failed request.
   */
  abstract fun query(): ServiceQuery

  /**
   * Called only with non-null data, and always inside onMain, so the game gets its result on the
   * main thread.
   */
  abstract fun answer(result: Map<String, Any?>)

  /**
   * Called with the final status whenever no result came, including when checkStatus refused the
   * call. run does not wrap this in onMain, so each implementation switches threads itself.
   */
  abstract suspend fun fail(status: LeaderboardStatus)

  suspend fun run() {
    // Any status other than OK skips the request entirely and leads straight to fail with that
    // status.
    var status = LeaderboardsImpl.checkStatus(leaderboardsImpl, leaderboardId)
    // Stays null unless the server answered without errors, and that null check later chooses
    // between answer and fail.
    var result: Map<String, Any?>? = null
    if (status == LeaderboardStatus.OK) {
      try {
        val query = query()
        val response = leaderboardsImpl.userAgent.graphQLRepository.query(query)
        // Only the first server error is examined, and any further errors in the same response are
        // ignored.
        val error = response.errors?.firstOrNull()
        when {
          error == null -> result = query.result(response.data)
          // The code is compared as a plain value taken from the error's extensions map. When that
          // map is missing, or holds no such code, the case falls to the else branch.
          error.extensions?.get("code") == ENTRY_NOT_FOUND -> status = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND
          else -> {
            status = LeaderboardStatus.ERROR_UNKNOWN
            // The server's message is wrapped in an exception so that reportError gets a throwable
            // even though nothing was thrown.
            LeaderboardsImpl.reportError(leaderboardsImpl, status, leaderboardId, IllegalStateException(error.message))
          }
        }
      } catch (e: Exception) {
        // Exceptions from the Apollo client map to ERROR_NETWORK, and every other exception maps
        // to ERROR_UNKNOWN. Both kinds are reported.
        status = if (e is ApolloException) LeaderboardStatus.ERROR_NETWORK else LeaderboardStatus.ERROR_UNKNOWN
        LeaderboardsImpl.reportError(leaderboardsImpl, status, leaderboardId, e)
      }
    }
    // Logged for every call, including calls refused by checkStatus, together with the final
    // status.
    Log.debug(TAG, "$logger $leaderboardId: $status")
    // Copied into a val so the smart cast to non-null still holds inside the onMain lambda.
    val found = result
    if (found != null) onMain { answer(found) } else fail(status)
  }

  /**
   * Read each time a query is built, so it follows the profile selected at that moment. A null
   * value is sent as a null playerId variable.
   */
  val playerId: String? get() = leaderboardsImpl.userAgent.getCurrentProfileGuid()

  /**
   * Any option other than INCLUDE_PROFILE_DETAILS sends false.
   */
  val includeProfileDetails: Boolean get() = option == LeaderboardOption.INCLUDE_PROFILE_DETAILS

  companion object {
    const val TAG = "Leaderboards"
    const val ENTRY_NOT_FOUND = "ENTRY_NOT_FOUND"

    /** Answers the game on the main thread, even when the call's scope was cancelled. */
    suspend fun onMain(block: () -> Unit) = withContext(Dispatchers.Main + NonCancellable) { block() }

    /**
     * Builds an entry with an OK status. playerId and handle may be null. score and rank are cast
     * to Number and then widened with toLong, which accepts whatever numeric type the map holds:
     * for example, an Int 42 becomes 42L.
     */
    fun entry(json: Map<String, Any?>) = LeaderboardEntry(
      LeaderboardStatus.OK.value,
      json["playerId"] as String?,
      json["handle"] as String?,
      (json["score"] as Number).toLong(),
      (json["rank"] as Number).toLong(),
    )

    /**
     * The entries list is an unchecked cast, so a wrong element type fails only when entry reads
     * that element. Either cursor may be null.
     */
    @Suppress("UNCHECKED_CAST")
    fun page(json: Map<String, Any?>) = LeaderboardPage(
      LeaderboardStatus.OK.value,
      (json["entries"] as List<Map<String, Any?>>).map(::entry),
      json["previousCursor"] as String?,
      json["nextCursor"] as String?,
    )
  }
}

/** A page-of-entries call: it answers a failure through FetchEntriesTask. */
internal abstract class EntriesTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  option: LeaderboardOption,
  val callback: Leaderboards.LeaderboardEntriesCallback,
) : LeaderboardTask(leaderboardsImpl, leaderboardId, logger, option) {
  /**
   * Turns the server's data into a page, and this runs on the main thread because run wraps answer
   * in onMain.
   */
  override fun answer(result: Map<String, Any?>) = callback.onResult(page(result))

  /**
   * Leaves the failure answer to LeaderboardsImpl.fetchEntries, passing it this task's final
   * status.
   */
  override suspend fun fail(status: LeaderboardStatus) =
    LeaderboardsImpl.fetchEntries(leaderboardsImpl, logger, leaderboardId, callback, status)
}

internal class TopEntriesTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  callback: Leaderboards.LeaderboardEntriesCallback,
  option: LeaderboardOption,
  val count: Int,
) : EntriesTask(leaderboardsImpl, leaderboardId, logger, option, callback) {
  /**
   * Asks for count entries from the top with no cursor, and still sends the player's id.
   */
  override fun query() = LeaderboardEntriesQuery(leaderboardId, playerId, EntrySelection.TOP, null, count, includeProfileDetails)
}

internal class AroundPlayerEntriesTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  callback: Leaderboards.LeaderboardEntriesCallback,
  option: LeaderboardOption,
  val radius: Int,
) : EntriesTask(leaderboardsImpl, leaderboardId, logger, option, callback) {
  /**
   * radius is sent as count, which AROUND takes as the number of entries on each side of the
   * player's entry.
   */
  override fun query() = LeaderboardEntriesQuery(leaderboardId, playerId, EntrySelection.AROUND, null, radius, includeProfileDetails)
}

/** The entries after ([FetchDirection.NEXT]) or before the entry [entryId], the cursor of a page. */
internal class MoreEntriesTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  callback: Leaderboards.LeaderboardEntriesCallback,
  option: LeaderboardOption,
  val entryId: String,
  val count: Int,
  val direction: FetchDirection,
) : EntriesTask(leaderboardsImpl, leaderboardId, logger, option, callback) {
  override fun query(): LeaderboardEntriesQuery {
    // Any direction other than NEXT reads the entries before the cursor entry.
    val selection = if (direction == FetchDirection.NEXT) EntrySelection.NEXT else EntrySelection.PREVIOUS
    // entryId is sent as the cursor variable.
    return LeaderboardEntriesQuery(leaderboardId, playerId, selection, entryId, count, includeProfileDetails)
  }
}

internal class CurrentPlayerEntryTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  val callback: Leaderboards.LeaderboardEntryCallback,
  option: LeaderboardOption,
) : LeaderboardTask(leaderboardsImpl, leaderboardId, logger, option) {
  /**
   * Asks for the player's own entry with a count of 1.
   */
  override fun query() = LeaderboardEntriesQuery(leaderboardId, playerId, EntrySelection.PLAYER, null, 1, includeProfileDetails)

  /**
   * single() requires the page to hold exactly one entry, and it throws if there are none or
   * several.
   */
  override fun answer(result: Map<String, Any?>) = callback.onResult(page(result).entries.single())

  override suspend fun fail(status: LeaderboardStatus) =
    onMain { callback.onResult(LeaderboardEntry(status.value, null, null, 0, 0)) }
}

internal class LeaderboardInfoTask(
  leaderboardsImpl: LeaderboardsImpl,
  leaderboardId: String,
  logger: LeaderboardService,
  val callback: Leaderboards.LeaderboardInfoCallback,
  option: LeaderboardOption,
) : LeaderboardTask(leaderboardsImpl, leaderboardId, logger, option) {
  override fun query() = LeaderboardInfoQuery(leaderboardId)

  /**
   * name and entryCount are cast without a null check, so both must be present in the data.
   */
  override fun answer(result: Map<String, Any?>) =
    callback.onResult(LeaderboardInfo(LeaderboardStatus.OK.value, result["name"] as String, (result["entryCount"] as Number).toLong()))

  /**
   * On failure, the callback receives the status, the leaderboard id as the name, and an entry
   * count of 0.
   */
  override suspend fun fail(status: LeaderboardStatus) =
    onMain { callback.onResult(LeaderboardInfo(status.value, leaderboardId, 0)) }
}

/** Answers a page-of-entries call that failed: no entries, and the failure's status. */
internal class FetchEntriesTask(
  val leaderboardsImpl: LeaderboardsImpl,
  val logger: LeaderboardService,
  val leaderboardId: String,
  val status: LeaderboardStatus,
  val callback: Leaderboards.LeaderboardEntriesCallback,
) {
  /**
   * Answers with an empty page and no cursors. It runs on the main thread and still runs when the
   * scope has been cancelled.
   */
  suspend fun run() = LeaderboardTask.onMain { callback.onResult(LeaderboardPage(status.value, emptyList(), null, null)) }
}
