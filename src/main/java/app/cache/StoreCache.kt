/*
 * A process-wide holder; Volatile makes each write visible to every thread's next read.
 */
package app.cache

import app.auth.store.MslStore

/** The MSL store handed to code outside the agents; cleared when the MSL agent builds a new one. */
object StoreCache {
  @Volatile var instance: MslStore? = null
}
