/*
 * Returns each string exactly as it was passed, with no decoding applied.
 */
package app.leaderboards

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object LeaderboardStrings {
  @JvmStatic fun decode(s: String): String = s
}
