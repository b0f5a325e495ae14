/*
 * Exposes the game server's base URL as a read-only property.
 */
package app.platform

/** The agent of the platform's settings: where the game's server is. */
interface PlatformAgent {
  val serverUrl: String
}
