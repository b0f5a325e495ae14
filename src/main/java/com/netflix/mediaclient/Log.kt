/*
 * Every level forwards to android.util.Log and returns what it returns. The named and short forms
 * only delegate to d, i, w, e or b, so each one's level is fixed by that chain: write and
 * infoFormat go to info, and alertFormat goes to error. Null messages become empty strings, while
 * nullable tags pass through unchanged.
 */
package com.netflix.mediaclient

/**
 * The SDK's log, over android.util.Log. The files call it in three styles (android-like, named,
 * and the short obfuscated names a/b/c); all write to the same place. Format forms take
 * String.format arguments.
 */
object Log {
  /** Whether the SDK's log is on (it always is). */
  @JvmField var enabled = true
  /** Whether debug lines are written: when the log is on. */
  @JvmStatic val debugEnabled: Boolean get() = enabled

  /**
   * orEmpty turns a null message into "" before android.util.Log receives it.
   */
  @JvmStatic fun d(tag: String?, msg: String?): Int = android.util.Log.d(tag, msg.orEmpty())
  /**
   * The message is built by format below; with no args it is the format string itself.
   */
  @JvmStatic fun d(tag: String?, format: String?, vararg args: Any?): Int = d(tag, format(format, args))
  /**
   * The throwable is written together with the formatted message at debug level.
   */
  @JvmStatic fun d(tag: String?, e: Throwable?, format: String?, vararg args: Any?): Int =
      android.util.Log.d(tag, format(format, args), e)
  @JvmStatic fun i(tag: String?, msg: String?): Int = android.util.Log.i(tag, msg.orEmpty())
  @JvmStatic fun i(tag: String?, format: String?, vararg args: Any?): Int = i(tag, format(format, args))
  @JvmStatic fun v(tag: String?, msg: String?): Int = android.util.Log.v(tag, msg.orEmpty())
  @JvmStatic fun w(tag: String?, msg: String?): Int = android.util.Log.w(tag, msg.orEmpty())
  @JvmStatic fun e(tag: String?, msg: String?): Int = android.util.Log.e(tag, msg.orEmpty())
  @JvmStatic fun e(tag: String?, format: String?, vararg args: Any?): Int = e(tag, format(format, args))

  @JvmStatic fun debug(tag: String?, msg: String?): Int = d(tag, msg)
  @JvmStatic fun info(tag: String?, msg: String?): Int = i(tag, msg)
  @JvmStatic fun warn(tag: String?, msg: String?): Int = w(tag, msg)
  @JvmStatic fun error(tag: String?, msg: String?): Int = e(tag, msg)
  /**
   * With a throwable, error goes through b, which writes the stack trace at error level.
   */
  @JvmStatic fun error(tag: String?, msg: String?, throwable: Throwable?): Int = b(tag, msg, throwable)
  @JvmStatic fun write(tag: String?, msg: String?): Int = i(tag, msg)
  @JvmStatic fun infoFormat(tag: String?, format: String?, vararg args: Any?): Int = i(tag, format(format, args))
  @JvmStatic fun warnFormat(tag: String?, format: String?, vararg args: Any?): Int = w(tag, format(format, args))
  @JvmStatic fun errorFormat(tag: String?, format: String?, vararg args: Any?): Int = e(tag, format(format, args))
  /**
   * Writes at error level, the same as errorFormat.
   */
  @JvmStatic fun alertFormat(tag: String?, format: String?, vararg args: Any?): Int = e(tag, format(format, args))

  /** Short names: a = debug (or a throwable's trace), b = error with a throwable, c = error. */
  @JvmStatic fun a(tag: String?, msg: String?): Int = d(tag, msg)
  /**
   * This overload of a returns the trace as text instead of writing it.
   */
  @JvmStatic fun a(throwable: Throwable?): String = getStackTraceString(throwable)
  @JvmStatic fun b(tag: String?, msg: String?, throwable: Throwable?): Int = android.util.Log.e(tag, msg.orEmpty(), throwable)
  @JvmStatic fun c(tag: String?, msg: String?): Int = e(tag, msg)

  @JvmStatic fun logThrowable(tag: String?, throwable: Throwable?, msg: String?): Int = b(tag, msg, throwable)
  /**
   * The tag is null here, and the message is the throwable's own message, or empty when it has
   * none.
   */
  @JvmStatic fun logException(throwable: Throwable?): Int = b(null, throwable?.message, throwable)
  @JvmStatic fun getStackTraceString(throwable: Throwable?): String = android.util.Log.getStackTraceString(throwable)
  @JvmStatic fun stackTrace(throwable: Throwable?): String = getStackTraceString(throwable)
  @JvmStatic fun stackTraceOf(throwable: Throwable?): String = getStackTraceString(throwable)

  /**
   * Without args the format string is returned untouched, so a message like "50%" is written as
   * is. With args String.format applies in the default locale, and a bad pattern throws an
   * IllegalFormatException.
   */
  private fun format(format: String?, args: Array<out Any?>): String =
      if (args.isEmpty()) format.orEmpty() else String.format(format.orEmpty(), *args)
}
