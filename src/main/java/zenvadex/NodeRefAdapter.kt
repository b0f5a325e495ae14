/*
 * Since decode is the identity, any string, empty included, comes back equal and unchanged.
 */
package zenvadex

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object NodeRefAdapter {
  @JvmStatic fun decode(s: String): String = s
}
