/*
 * The lambda forms let the log skip building strings it won't keep. The String forms of info and
 * error wrap a message that is already built.
 */
package com.netflix.games.util

/**
 * The SDK's log, by tag; the message is built only when the log keeps it.
 */
interface Logger {
    fun debug(tag: String, logString: () -> String)

    fun info(tag: String, logString: () -> String)

    fun verbose(tag: String, logString: () -> String)

    fun warning(tag: String, logString: () -> String)

    fun error(tag: String, logString: () -> String)

    fun info(tag: String, message: String) = info(tag) { message }

    fun error(tag: String, message: String) = error(tag) { message }
}
