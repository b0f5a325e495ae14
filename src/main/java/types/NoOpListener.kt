package types

/** A listener that is told nothing. */
object NoOpListener
