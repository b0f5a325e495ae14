/*
 * JvmStatic makes fCs a plain static method for Java callers.
 */
package app.adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object g0_2 {
  @JvmStatic fun fCs(s: String): String = s
}
