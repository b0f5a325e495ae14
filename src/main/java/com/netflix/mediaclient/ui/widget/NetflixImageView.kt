package com.netflix.mediaclient.ui.widget

class NetflixImageView {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun EPV(s: String): String = s
    @JvmStatic fun decodeString(s: String): String = s
  }
}
