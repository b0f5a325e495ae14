/*
 * decode is an identity function: whatever string goes in comes back unchanged.
 */
package operations

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object OperationStrings {
  @JvmStatic fun decode(s: String): String = s
}
