/*
 * Wraps a call's outcome for the game. withData leaves error null and withError leaves data null,
 * so a null error marks success; the private constructor allows no other mix.
 */
package com.netflix.games

/** The data of a call, or its error: a code below zero and a message. */
class NetflixResult<out T> private constructor(val data: T?, val error: Error?) {
  class Error(val code: Int, val message: String?) {
    override fun toString(): String = "Error(code=$code, message=$message)"
  }

  /**
   * When an error is set, only the error is shown, e.g. NetflixResult(Error(code=-3, message=no
   * profile selected)).
   */
  override fun toString(): String = if (error == null) "NetflixResult(data=$data)" else "NetflixResult($error)"

  companion object {
    @JvmStatic fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, null)

    @JvmStatic fun <T> withError(code: Int, message: String?): NetflixResult<T> = NetflixResult(null, Error(code, message))
  }
}
