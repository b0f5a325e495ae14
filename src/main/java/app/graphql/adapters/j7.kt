/*
 * Gives back every string unchanged, for code that routes strings through it.
 */
package app.graphql.adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object j7 {
  @JvmStatic fun EVV(s: String): String = s
}
