/*
 * Expects a Pair of Doubles in each message's obj and adds them to the collector's fps and delta
 * stats on the given looper.
 */
package memory

import android.os.Handler
import android.os.Looper
import android.os.Message

/** Records the frame-rate collector's samples (frame rate, change since the last) on the collectors' thread. */
class EventHandler(private val collector: FrameRateCollector, looper: Looper) : Handler(looper) {
  @Suppress("UNCHECKED_CAST")
  override fun handleMessage(msg: Message) {
    val (fps, delta) = msg.obj as Pair<Double, Double>
    collector.fpsStats.add(fps)
    collector.deltaStats.add(delta)
  }
}
