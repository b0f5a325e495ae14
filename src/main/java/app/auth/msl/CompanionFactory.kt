/*
 * Builds a new ExponentialBackoff on every call from the template's five settings, so no two
 * handshakes ever share one backoff object.
 */
package app.auth.msl

import app.util.ExponentialBackoff

/** Makes the handshake's backoffs like [template] (the defaults when null), each starting now. */
class CompanionFactory(private val template: ExponentialBackoff?) {
  companion object {
    @JvmStatic
    fun createBackoff(factory: CompanionFactory): ExponentialBackoff {
      // Without a template, the backoff's own defaults apply.
      val template = factory.template ?: return ExponentialBackoff()
      return ExponentialBackoff(
        currentIntervalMillis = template.currentIntervalMillis,
        randomizationFactor = template.randomizationFactor,
        multiplier = template.multiplier,
        maxIntervalMillis = template.maxIntervalMillis,
        maxElapsedTimeMillis = template.maxElapsedTimeMillis,
      )
    }
  }
}
