/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the mobile game events (sign-in,
 * player handles, preferred language). The "...End" events share the values of a finished command.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.AuthType

private fun ended(errorMessage: String?, cached: Boolean, attempts: Long, errorCode: String?, durationMs: Long?, commandId: String?, gameplaySessionId: String?) =
    arrayOf("errorMessage" to errorMessage, "cached" to cached, "attempts" to attempts, "errorCode" to errorCode,
        "durationMs" to durationMs, "commandId" to commandId, "gameplaySessionId" to gameplaySessionId)

private fun failed(durationMs: Long, input: String?, commandId: String?, errorType: ErrorType, errorDetails: ErrorDetails, gameplaySessionId: String?) =
    arrayOf("durationMs" to durationMs, "input" to input, "commandId" to commandId, "errorType" to errorType,
        "errorDetails" to errorDetails, "gameplaySessionId" to gameplaySessionId)

class SignedInFailedWithErrors(errorDetails: ErrorDetails, authType: AuthType) :
    DiscreteEvent("errorDetails" to errorDetails, "authType" to authType)

class ServePlayerAutoGenHandle(handle: String?, gameplaySessionId: String?) :
    DiscreteEvent("handle" to handle, "gameplaySessionId" to gameplaySessionId)

class SavePlayerHandleEnd(handle: String?, servedHandles: Array<String>, errorMessage: String?, cached: Boolean, attempts: Long, errorCode: String?, durationMs: Long?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("handle" to handle, "servedHandles" to servedHandles, *ended(errorMessage, cached, attempts, errorCode, durationMs, commandId, gameplaySessionId))

class SavePlayerHandleError(durationMs: Long, input: String?, commandId: String?, errorType: ErrorType, errorDetails: ErrorDetails, gameplaySessionId: String?) :
    DiscreteEvent(*failed(durationMs, input, commandId, errorType, errorDetails, gameplaySessionId))

class FetchPlayerAutoGenHandlesEnd(handles: Array<String>, isBackFilling: Boolean, errorMessage: String?, cached: Boolean, attempts: Long, errorCode: String?, durationMs: Long?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("handles" to handles, "isBackFilling" to isBackFilling, *ended(errorMessage, cached, attempts, errorCode, durationMs, commandId, gameplaySessionId))

class FetchPlayerAutoGenHandlesError(durationMs: Long, input: String?, commandId: String?, errorType: ErrorType, errorDetails: ErrorDetails, gameplaySessionId: String?) :
    DiscreteEvent(*failed(durationMs, input, commandId, errorType, errorDetails, gameplaySessionId))

class PreferredLanguageSet(languageId: String?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("languageId" to languageId, "commandId" to commandId, "gameplaySessionId" to gameplaySessionId)

class PreferredLanguageSetCached(languageId: String?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("languageId" to languageId, "commandId" to commandId, "gameplaySessionId" to gameplaySessionId)

class PreferredLanguageSetEnd(languageId: String?, errorMessage: String?, cached: Boolean, attempts: Long, errorCode: String?, durationMs: Long?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("languageId" to languageId, *ended(errorMessage, cached, attempts, errorCode, durationMs, commandId, gameplaySessionId))

class PreferredLanguageReset(commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("commandId" to commandId, "gameplaySessionId" to gameplaySessionId)

class PreferredLanguageResetCached(commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent("commandId" to commandId, "gameplaySessionId" to gameplaySessionId)

class PreferredLanguageResetEnd(errorMessage: String?, cached: Boolean, attempts: Long, errorCode: String?, durationMs: Long?, commandId: String?, gameplaySessionId: String?) :
    DiscreteEvent(*ended(errorMessage, cached, attempts, errorCode, durationMs, commandId, gameplaySessionId))
