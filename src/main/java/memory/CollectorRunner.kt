/*
 * onGameplayStart starts the collectors only once per runner, because the AtomicBoolean turns
 * later calls into no-ops. The collectors are made on the main thread and share a config over the
 * given handler thread. A runnable on that thread reports every collector each minute and reposts
 * itself without end. Each report becomes a PerformanceMetrics client-log event named after its
 * source.
 */
package memory

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.analytics.SessionObserver
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.PerformanceMetrics
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType
import settings.ThreadedCollectorConfig

/**
 * Runs the metric collectors from the first gameplay start on: they sample on [thread], and every
 * REPORT_PERIOD_MS each reports its JSON, which goes to the client log.
 */
class CollectorRunner(private val context: Context, private val thread: HandlerThread) : SessionObserver, CollectorListener {
  private val started = AtomicBoolean(false)
  private val handler = Handler(thread.looper)

  override fun onGameplayStart() {
    if (!started.compareAndSet(false, true)) return
    // Made on the main thread: the frame-rate collector counts the main thread's frames.
    Handler(Looper.getMainLooper()).post {
      val config = ThreadedCollectorConfig(thread)
      val collectors = listOf(
        CpuUsageCollector(config, this, SAMPLING_PERIOD_MS),
        BatteryMetricsCollector(context, config, this, SAMPLING_PERIOD_MS),
        MemoryMetricsCollector(config, this, SAMPLING_PERIOD_MS),
        FrameRateCollector(context, config, this, FRAME_RATE_PERIOD_MS),
      )
      collectors.forEach { it.start() }
      handler.postDelayed(object : Runnable {
        override fun run() {
          collectors.forEach { it.report() }
          // Reposting after the reports makes each period start when the last one ended, so the
          // minute drifts by the time the reporting takes.
          handler.postDelayed(this, REPORT_PERIOD_MS)
        }
      }, REPORT_PERIOD_MS)
    }
  }

  override fun onReport(source: SourceType, report: JSONObject) = Logger.INSTANCE.logEvent(PerformanceMetrics(source.name, report))

  private companion object {
    // Ten seconds between samples for CPU, battery and memory, and one second for frame rate.
    const val SAMPLING_PERIOD_MS = 10_000L
    const val FRAME_RATE_PERIOD_MS = 1_000L
    const val REPORT_PERIOD_MS = 60_000L
  }
}
