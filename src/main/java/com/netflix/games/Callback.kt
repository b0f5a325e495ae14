/*
 * A fun interface, so Kotlin callers can pass a lambda directly.
 */
package com.netflix.games

/** Receives the result of an asynchronous call, on the main thread. */
fun interface Callback<in T> {
  fun onResult(result: T)
}
