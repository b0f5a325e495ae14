/*
 * Stats can be queued with no answer, or sent at once with a result carrying an error code.
 * Reading an aggregated stat may give null.
 */
package com.netflix.games.progression.stats

import com.netflix.games.Callback

interface StatsApi {
  /** Queued and sent later, with no callback. */
  fun submitStatRecord(statRecord: StatRecord)

  fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>)

  fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>)
}

data class StatRecord(val name: String, val value: Int)

/**
 * Repeats the submitted name and value, together with the call's error code.
 */
data class SubmitStatRecordResult(val name: String, val value: Int, val errorCode: Int)

data class AggregatedStat(val name: String, val value: Long)
