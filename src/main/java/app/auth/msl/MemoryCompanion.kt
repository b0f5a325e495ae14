/*
 * A function object that reads the agent's store property at call time, so it returns whichever
 * store the agent holds then.
 */
package app.auth.msl

import app.auth.store.MslStore

/** The MSL agent's store, lazily. */
class MemoryCompanion(private val agent: MslAgent) : () -> MslStore {
  override fun invoke(): MslStore = agent.store

  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun fPp(s: String): String = s
  }
}
