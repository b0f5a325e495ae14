/*
 * Checks the logFailure extension on LoggingContext for both result types: a failure is logged at
 * error level and passed unchanged to the callback and back to the caller, while a success reaches
 * neither the log nor the callback.
 */
package com.netflix.games.util

import com.netflix.games.NetflixResult
import com.netflix.games.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggingContextTest {
  private val errors = mutableListOf<String>()

  /**
   * A stub context whose logger keeps only error lines, as tag, colon and message, so the test
   * sees exactly what logFailure wrote.
   */
  private val context = object : LoggingContext {
    override val tag = "tag"
    override val logger = object : Logger {
      override fun debug(tag: String, logString: () -> String) {}
      override fun info(tag: String, logString: () -> String) {}
      override fun verbose(tag: String, logString: () -> String) {}
      override fun warning(tag: String, logString: () -> String) {}
      override fun error(tag: String, logString: () -> String) { errors.add(tag + ": " + logString()) }
    }
  }

  @Test
  fun logFailureLogsOnlyFailuresAndHandsThemOn() {
    val handed = mutableListOf<Any>()
    val failure = Result.Failure("broken")
    val failed = NetflixResult.withError<String>(-7, "offline")

    assertSame(failure, context.logFailure(failure) { handed.add(it) })
    assertSame(failed, context.logFailure(failed) { handed.add(it) })
    context.logFailure(Result.Success(1)) { handed.add(it) }
    context.logFailure(NetflixResult.withData("en")) { handed.add(it) }

    assertEquals(listOf<Any>(failure, failed), handed)
    // The second line shows a NetflixResult error logged through its string form, with code and
    // message.
    assertEquals(listOf("tag: broken", "tag: Error(code=-7, message=offline)"), errors)
  }
}
