/*
 * JvmStatic lets Java call decode statically, without going through INSTANCE.
 */
package app.auth

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object StringValue {
  @JvmStatic fun decode(s: String): String = s
}
