package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status

/** The menu's client logging, in the gameplay session the menu was opened in. */
class MenuCL(private val sessionId: String?) {
    /** A menu action (profiles, sign-out) failed. */
    fun logError(status: Status) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(status.statusCode.value.toString(), status.statusCode.name, false, status.message, null),
                sessionId
            )
        )
    }
}
