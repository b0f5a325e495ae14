package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.service.user.UserAgent
import playstate.PlaySessionRepository

/** The play sessions of the signed-in player's game. */
internal val UserAgent.sessionRepository: PlaySessionRepository
    get() = PlaySessionRepository
