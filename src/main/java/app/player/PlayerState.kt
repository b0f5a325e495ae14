/*
 * Holds optional device-agent flags. current() returns this same instance, and flags() returns the
 * flags, which may be null.
 */
package app.player

/** The player's state and the flags it sets for the device agent. */
class PlayerState(private val flags: Flags?) {
  /** How the device agent starts: its DRM set up before it reports, or SSO tokens not stored. */
  interface Flags {
    fun initializeSynchronously(): Boolean?

    fun ssoStoreDisabled(): Boolean?
  }

  fun current(): PlayerState = this

  fun flags(): Flags? = flags
}
