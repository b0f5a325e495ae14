package app.player

/** The agent of the player's state, when the platform has one. */
interface PlayerAgent
