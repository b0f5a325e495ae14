/*
 * A function object that builds a new DefaultConfigProvider on every call; the agent passed in is
 * ignored.
 */
package app.auth.msl

import app.config.DefaultConfigProvider

/** The values the MSL agent's error events carry, lazily. */
class NestedItemAdapter(@Suppress("UNUSED_PARAMETER") agent: MslAgent) : () -> DefaultConfigProvider {
  override fun invoke(): DefaultConfigProvider = DefaultConfigProvider()
}
