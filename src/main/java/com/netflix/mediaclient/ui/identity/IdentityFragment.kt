/*
 * Holds only a companion function that returns its argument unchanged.
 */
package com.netflix.mediaclient.ui.identity

class IdentityFragment {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decodeString(s: String): String = s
  }
}
