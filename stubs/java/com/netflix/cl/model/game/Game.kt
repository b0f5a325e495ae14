/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the game models.
 */
package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer

enum class ErrorType { config, drm, identity, leaderboardApi, zenvaDex }

enum class AppStateType { foregrounded, backgrounded, none }

enum class CloudSaveReadType { readId }

enum class CloudSaveWriteType { saveSlot, deleteSlot }

enum class LeaderboardService { fetchInfo, fetchTop, fetchUser, fetchAroundUser, fetchMore }

enum class PlayerStatus { ok, notFound, unavailable }

enum class PlayerIdentityServiceStatus { ok, errorUnknown, errorLimitExceeded, errorNetwork, errorPlatformNotInitialized }

class PlayerIdentity(playerId: String?) : JsonSerializer("playerId" to playerId)

class PlayerIdentityResult(identity: PlayerIdentity?, status: PlayerStatus) :
    JsonSerializer("identity" to identity, "status" to status)
