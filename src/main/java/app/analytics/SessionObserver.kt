/*
 * As a fun interface, a lambda can serve as the observer.
 */
package app.analytics

/** Told when gameplay starts (the metric collectors run from then on). */
fun interface SessionObserver {
  fun onGameplayStart()
}
