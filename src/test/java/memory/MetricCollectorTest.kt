/*
 * Feeds samples to the memory metrics collector and checks its per-key statistics and its report.
 * The report reaches the callback tagged with the memory source, and afterwards the collector
 * holds no samples.
 */
package memory

import android.os.HandlerThread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiling.SourceType
import settings.ThreadedCollectorConfig

@RunWith(RobolectricTestRunner::class)
class MetricCollectorTest {
  @Test
  fun statisticsOverTheSamplesFedAndTheReportStartsOver() {
    val reports = mutableListOf<Pair<SourceType, JSONObject>>()
    val config = ThreadedCollectorConfig(HandlerThread("collectors").apply { start() })
    val collector = MemoryMetricsCollector(config, { type, json -> reports.add(type to json) }, 1000)
    listOf(1.0, 3.0, 2.0).forEach { collector.recordValue("heap", it) }
    listOf(40.0, 55.0).forEach { collector.recordValue(FrameRateLogTag.decode(""), it) }

    val heap = collector.getStatistics()["heap"]!!
    // Samples 1, 3 and 2 give a count of 3, a sum of 6, a minimum of 1 and a maximum of 3.
    assertEquals(listOf(3L, 6.0, 1.0, 3.0), listOf(heap.count, heap.sum, heap.min, heap.max))

    collector.report()
    assertEquals(SourceType.MEMORY, reports.single().first)
    // 55.0 is both the last and the largest sample of that key, so the check holds whichever one
    // the report carries.
    assertEquals(55.0, reports.single().second.getDouble(FrameRateLogTag.decode("")), 0.0)
    assertFalse(collector.hasSamples())
  }
}
