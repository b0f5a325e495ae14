/*
 * Queues stat records and sends them through PlayerCalls as a single SubmitStatsMutation. Every
 * send holds one Mutex, so batches never overlap, and each batch is taken from the queue only
 * after the previous one has finished. The queue has its own monitor because submitStatRecord may
 * be called from any thread. The scope uses a SupervisorJob, so one failing launch does not cancel
 * the others.
 */
package app.progression

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import operations.AggregatedStatQuery
import operations.SubmitStatsMutation

/**
 * The stats API the SDK hands out: the player's stats go to the game's server, which aggregates each
 * stat over the values sent. A queued stat is sent at once in the background; the ones the server
 * could not take stay queued and go with the next stats call, which sends the queue first (so an
 * aggregate read counts every stat submitted before). Callbacks come on the main thread.
 */
class StatsImpl(platform: NetflixPlatform) : StatsApi {
  private val calls = PlayerCalls(platform)
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * Guarded by synchronized(queue). Records leave it only inside send, while the mutex is held.
   */
  private val queue = mutableListOf<StatRecord>()
  private val sending = Mutex()

  override fun submitStatRecord(statRecord: StatRecord) {
    synchronized(queue) { queue.add(statRecord) }
    // By the time this launch runs, another send may already have emptied the queue; it then
    // returns without making a request.
    scope.launch { send() }
  }

  override fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>) {
    scope.launch {
      // The record is sent after anything already queued, in the same request. It is never queued
      // itself, so a failure is reported to the caller rather than retried.
      val result = send(statRecord)
      // The callback gets the record's name and value along with the result's error code, or OK
      // when there is no error.
      callback.onResult(SubmitStatRecordResult(statRecord.name, statRecord.value, result.error?.code ?: StatusCode.OK.value))
    }
  }

  override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>) {
    scope.launch {
      // Flushes the queue first and ignores the outcome, so the aggregate is read even when the
      // flush failed.
      send()
      // The callback receives null when the result holds no data.
      callback.onResult(calls.run { query(AggregatedStatQuery(it, statName)) }.data?.aggregatedStat)
    }
  }

  /** Sends the queued stats, with [now] after them; on failure the queued ones go back to the head of the queue. */
  private suspend fun send(now: StatRecord? = null): NetflixResult<*> = sending.withLock {
    // The queue is copied and cleared in one locked step, so a record submitted meanwhile waits
    // for the next send.
    val queued = synchronized(queue) { queue.toList().also { queue.clear() } }
    val records = queued + listOfNotNull(now)
    // With nothing to send, reports success without making any request.
    if (records.isEmpty()) return NetflixResult.withData(Unit)
    // On an error, the taken batch goes back to the front of the queue, ahead of records added
    // while it was in flight. For example, if a and b fail while c arrives, the queue becomes a,
    // b, c, which keeps submission order.
    calls.run { mutate(SubmitStatsMutation(it, records)) }.also { result ->
      if (result.error != null) synchronized(queue) { queue.addAll(0, queued) }
    }
  }
}
