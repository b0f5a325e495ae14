/*
 * A single static entry point for logging handled failures; Java code calls it as Reporter.report.
 */
package app.reporting

import com.netflix.mediaclient.Log

/** Reports a failure the SDK handled: it goes to the log with its stack trace. */
object Reporter {
  @JvmStatic
  fun report(throwable: Throwable) {
    Log.logException(throwable)
  }
}
