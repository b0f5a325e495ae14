/*
 * Holds a trace id string as given; decode hands its argument back unchanged.
 */
package netflix.tracing

/** The id of a trace, as its event names it. */
class TraceIdHolder(val id: String) {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decode(s: String): String = s
  }
}
