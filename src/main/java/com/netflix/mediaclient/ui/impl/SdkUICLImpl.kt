/*
 * An empty client-log implementation whose companion function returns its argument unchanged.
 */
package com.netflix.mediaclient.ui.impl

class SdkUICLImpl : SdkUICL {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun qBv(s: String): String = s
  }
}
