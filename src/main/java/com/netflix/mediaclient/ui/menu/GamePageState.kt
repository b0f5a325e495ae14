package com.netflix.mediaclient.ui.menu

class GamePageState {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decode(s: String): String = s
    @JvmStatic fun decodeString(s: String): String = s
  }
}
