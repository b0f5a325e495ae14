/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the game events.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus

class ErrorOccurred(errorId: String?, errorType: ErrorType, errorDetails: ErrorDetails, gameplaySessionId: String?) :
    DiscreteEvent("errorId" to errorId, "errorType" to errorType, "errorDetails" to errorDetails, "gameplaySessionId" to gameplaySessionId)

class AppStateChanged(playId: String?, newState: AppStateType, oldState: AppStateType) :
    DiscreteEvent("playId" to playId, "newState" to newState, "oldState" to oldState)

class GameHeartbeat(playTime: Long, playId: String?) : DiscreteEvent("playTime" to playTime, "playId" to playId)

class GameplayStart(playId: String?) : DiscreteEvent("playId" to playId)

class GameplayStop(playTime: Long, playId: String?) : DiscreteEvent("playTime" to playTime, "playId" to playId)

class LeaderboardEventStarted(leaderboardId: String?, service: LeaderboardService, gameplaySessionId: String?) :
    DiscreteEvent("leaderboardId" to leaderboardId, "service" to service, "gameplaySessionId" to gameplaySessionId)

class GetPlayerIdentitiesRequest(playerIds: Array<String>, gameplaySessionId: String?) :
    DiscreteEvent("playerIds" to playerIds, "gameplaySessionId" to gameplaySessionId)

class GetPlayerIdentitiesResponse(status: PlayerIdentityServiceStatus, results: Array<PlayerIdentityResult>, gameplaySessionId: String?) :
    DiscreteEvent("status" to status, "results" to results, "gameplaySessionId" to gameplaySessionId)

class CloudSaveWriteStarted(type: CloudSaveWriteType, slotId: String?, nodeId: String?, gameplaySessionId: String?) :
    DiscreteEvent("writeType" to type, "slotId" to slotId, "nodeId" to nodeId, "gameplaySessionId" to gameplaySessionId)

class CloudSaveWriteFailed(type: CloudSaveWriteType, slotId: String?, nodeId: String?, errorCode: String?, errorMessage: String?, gameplaySessionId: String?) :
    DiscreteEvent("writeType" to type, "slotId" to slotId, "nodeId" to nodeId, "errorCode" to errorCode, "errorMessage" to errorMessage, "gameplaySessionId" to gameplaySessionId)

class CloudSaveReadStarted(type: CloudSaveReadType, slotId: String?, gameplaySessionId: String?) :
    DiscreteEvent("readType" to type, "slotId" to slotId, "gameplaySessionId" to gameplaySessionId)

class CloudSaveReadFailed(type: CloudSaveReadType, slotId: String?, nodeId: String?, errorCode: String?, gameplaySessionId: String?) :
    DiscreteEvent("readType" to type, "slotId" to slotId, "nodeId" to nodeId, "errorCode" to errorCode, "gameplaySessionId" to gameplaySessionId)

class MessagingEvent(eventType: String?, eventData: String?, gameplaySessionId: String?) :
    DiscreteEvent("eventType" to eventType, "eventData" to eventData, "gameplaySessionId" to gameplaySessionId)

class PerformanceMetrics(source: String?, metrics: org.json.JSONObject?) : DiscreteEvent("source" to source, "metrics" to metrics)
