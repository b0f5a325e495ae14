/*
 * Keeps a running summary of doubles: add updates count, sum, min and max, taking a lock on the
 * accumulator when it was built synchronized.
 */
package stats

import com.netflix.cl.model.SummaryStatistics

/** Count, sum, min and max of the values added under [name]; [synchronized] when added from several threads. */
class StatsAccumulator(val name: String, private val synchronized: Boolean) {
  var sum = 0.0
  var count = 0L
  /**
   * The extremes start opposite each other, so the first add sets both min and max.
   */
  var min = Double.MAX_VALUE
  var max = -Double.MAX_VALUE

  fun add(value: Double) {
    if (synchronized) synchronized(this) { accumulate(value) } else accumulate(value)
  }

  private fun accumulate(value: Double) {
    sum += value
    count++
    min = minOf(min, value)
    max = maxOf(max, value)
  }

  fun hasValues(): Boolean = count > 0

  fun summary(): SummaryStatistics = SummaryStatistics(count, sum, min, max)
}
