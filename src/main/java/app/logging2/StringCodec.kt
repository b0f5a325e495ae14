/*
 * Returns each string exactly as it was passed, with no decoding applied.
 */
package app.logging2

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object StringCodec {
  @JvmStatic fun decode(s: String): String = s
}
