package app.auth.msl

/** The agent of the MSL transport: the entity's tokens and the handshake with the server. */
interface Agent2
