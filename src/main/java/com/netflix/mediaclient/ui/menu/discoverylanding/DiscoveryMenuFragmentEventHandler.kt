package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.GamePageGame

/** Takes what the player does on the discovery screens. */
interface DiscoveryMenuFragmentEventHandler {
    sealed interface Event {
        /** Back to the game the menu was opened over. */
        data object PlayGame : Event

        data object OpenAchievements : Event

        data object ManageGameHandle : Event

        data class OpenGame(val game: GamePageGame) : Event
    }

    fun handleEvent(event: Event)
}
