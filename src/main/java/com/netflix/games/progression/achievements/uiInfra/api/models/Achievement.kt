package com.netflix.games.progression.achievements.uiInfra.api.models

/** An achievement as the SDK's screens show it: its title, the description for the player's progress, and whether it is still locked. */
data class Achievement(val name: String, val title: String, val description: String, val isLocked: Boolean)
