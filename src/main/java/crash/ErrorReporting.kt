/*
 * getInstance returns the object itself, for Java callers that expect a static accessor.
 */
package crash

/** The SDK's crash reporting, which handled exceptions are noted to. */
object ErrorReporting {
  @JvmStatic
  fun getInstance(): ErrorReporting = this
}
