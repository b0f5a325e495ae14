/*
 * decode returns its argument itself, unchanged and without copying.
 */
package com.netflix.mediaclient.service.user

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object StringDecoder {
  @JvmStatic fun decode(s: String): String = s
}
