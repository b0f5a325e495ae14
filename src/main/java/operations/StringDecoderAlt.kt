/*
 * Gt returns its argument unchanged, whatever string it receives.
 */
package operations

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object StringDecoderAlt {
  @JvmStatic fun Gt(s: String): String = s
}
