package app.util

/**
 * Retry intervals that grow by [multiplier] up to [maxIntervalMillis], each randomized by
 * [randomizationFactor], until [maxElapsedTimeMillis] have passed since [startTimeNanos].
 */
class ExponentialBackoff(
  val startTimeNanos: Long = System.nanoTime(),
  var currentIntervalMillis: Int = 500,
  val randomizationFactor: Double = 0.5,
  val multiplier: Double = 1.5,
  val maxIntervalMillis: Int = 60_000,
  val maxElapsedTimeMillis: Long = 900_000,
)
