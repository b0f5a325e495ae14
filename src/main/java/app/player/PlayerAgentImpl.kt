/*
 * Subclasses supply the player's state as a StateFlow of Any, which always holds a current value.
 */
package app.player

import kotlinx.coroutines.flow.StateFlow

/** A player agent: its state (a [PlayerState]) as it changes. */
abstract class PlayerAgentImpl : PlayerAgent {
  abstract val state: StateFlow<Any>
}
