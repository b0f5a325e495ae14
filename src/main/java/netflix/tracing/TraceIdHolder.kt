package netflix.tracing

class TraceIdHolder {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decode(s: String): String = s
  }
}
