/*
 * @Volatile makes a value written on one thread visible to readers on other threads.
 */
package app.state

/** The session kept for the current device id; a new device id drops it. */
object SessionCache {
  @Volatile var value: String? = null
}
