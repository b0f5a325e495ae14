package com.netflix.mediaclient.service.user

import app.storage.handles.FetchHandlesResult

/** The player-handle service for the signed-in account's profiles. */
class NfgHandleInterface(private val userAgent: UserAgent) {
  fun fetchHandles(playerId: String?, hint: String?, correlationId: String): FetchHandlesResult =
    TODO("player handles (issue 11)")
}
