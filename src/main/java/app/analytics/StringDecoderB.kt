/*
 * JvmStatic lets Java call decode statically, without going through INSTANCE.
 */
package app.analytics

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object StringDecoderB {
  @JvmStatic fun decode(s: String): String = s
}
