/*
 * An implementer supplies only logger and tag. Every helper logs through them with a lambda. The
 * result helpers cover both NetflixResult and Result and return their input, so calls can be
 * chained.
 */
package com.netflix.games.util

import com.netflix.games.NetflixResult
import com.netflix.games.Result

/**
 * A class that logs under its own [tag] through [logger]. The block forms log the message, then run
 * the block; logFailure logs a failed result, hands it to the block and gives it back.
 */
interface LoggingContext {
    val logger: Logger
    val tag: String

    fun logDebug(message: String) = logger.debug(tag) { message }

    fun logInfo(message: String) = logger.info(tag) { message }

    fun logVerbose(message: String) = logger.verbose(tag) { message }

    fun logWarning(message: String) = logger.warning(tag) { message }

    fun logError(message: String) = logger.error(tag) { message }

    /**
     * also runs the block after the log call and returns the log's Unit, so the block runs whether
     * or not the log keeps the line.
     */
    fun debug(message: String, block: () -> Unit) = logDebug(message).also { block() }

    fun info(message: String, block: () -> Unit) = logInfo(message).also { block() }

    fun verbose(message: String, block: () -> Unit) = logVerbose(message).also { block() }

    fun warning(message: String, block: () -> Unit) = logWarning(message).also { block() }

    fun error(message: String, block: () -> Unit) = logError(message).also { block() }

    fun <T> logFailure(result: NetflixResult<T>, block: (NetflixResult<T>) -> Unit): NetflixResult<T> {
        // A NetflixResult has failed when its error is set. The error's toString, e.g.
        // Error(code=-3, message=no profile selected), is what gets logged.
        result.error?.let {
            logError(it.toString())
            block(result)
        }
        return result
    }

    fun <A, X> logFailure(result: Result<A, X>, block: (Result<A, X>) -> Unit): Result<A, X> {
        // Only a Failure is logged and passed to the block; a Success skips both.
        if (result is Result.Failure) {
            logError(result.error.toString())
            block(result)
        }
        return result
    }

    /**
     * The extension forms pass an empty block, so they only log and return the same result, as in
     * NotificationToken.parse(token).logFailure().
     */
    fun <T> NetflixResult<T>.logFailure(): NetflixResult<T> = logFailure(this) {}

    fun <A, X> Result<A, X>.logFailure(): Result<A, X> = logFailure(this) {}
}
