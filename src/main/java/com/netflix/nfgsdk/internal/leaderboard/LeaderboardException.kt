package com.netflix.nfgsdk.internal.leaderboard

/** A leaderboard call that failed, with its cause. */
class LeaderboardException(val leaderboardId: String, cause: Throwable) : Exception("leaderboard $leaderboardId: ${cause.message}", cause)
