/*
 * Reports a failed game-page load to the client log as an ErrorOccurred event of type config. The
 * event is tagged with the current game-play session id.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The discovery screens' client logging. */
class DiscoveryClImpl {
    /** The game page could not be had from the server. */
    fun onGamePageFailed() {
        Logger.logEvent(
            ErrorOccurred(null, ErrorType.config, ErrorDetails(null, null, false, null, null), NetflixPlatformProvider.getGamePlaySessionId())
        )
    }
}
