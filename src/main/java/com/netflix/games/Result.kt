/*
 * Success uses Nothing as its error type and Failure uses Nothing as its value type, so either one
 * fits any Result<A, X>.
 */
package com.netflix.games

/** A value or an error, for the SDK's internal calls (see ResultKt for its combinators). */
sealed class Result<out A, out X> {
  data class Success<out A>(val value: A) : Result<A, Nothing>()

  data class Failure<out X>(val error: X) : Result<Nothing, X>()
}
