/*
 * Holds one function that returns its argument unchanged, callable statically from Java.
 */
package com.netflix.mediaclient.util

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object q_2 {
  @JvmStatic fun fON(s: String): String = s
}
