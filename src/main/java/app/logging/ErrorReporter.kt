/*
 * Routes error reports through an interface whose one shared default instance passes them on to
 * app.logging2.ErrorReporter.
 */
package app.logging

/** Reports the platform's errors to the client log. */
interface ErrorReporter {
  fun reportError(reason: String, throwable: Exception)
}

class DefaultErrorReporter : ErrorReporter {
  override fun reportError(reason: String, throwable: Exception) = app.logging2.ErrorReporter.reportError(reason, throwable)
}

object ErrorReporters {
  private val default = DefaultErrorReporter()

  @JvmStatic fun getDefault(): ErrorReporter = default
}
