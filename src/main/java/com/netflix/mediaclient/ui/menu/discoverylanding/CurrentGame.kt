package com.netflix.mediaclient.ui.menu.discoverylanding

/** The game the menu was opened over. */
data class CurrentGame(val title: String)
