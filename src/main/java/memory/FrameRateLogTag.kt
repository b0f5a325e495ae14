/*
 * Passes nf_frame_rate to Logger2 as the log tag, and exposes decode to Java as a static call.
 */
package memory

import logging.Logger2

class FrameRateLogTag : Logger2("nf_frame_rate") {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decode(s: String): String = s
  }
}
