/*
 * JvmStatic makes fBA a plain static method for Java callers.
 */
package adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object r2_2 {
  @JvmStatic fun fBA(s: String): String = s
}
