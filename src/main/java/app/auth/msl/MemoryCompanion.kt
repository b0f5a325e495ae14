package app.auth.msl

class MemoryCompanion {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun fPp(s: String): String = s
  }
}
