/*
 * Implements the games Logger with every level as a no-op, so the message lambdas are never
 * invoked and no log text is built.
 */
package games.logging

import com.netflix.games.util.Logger

class GameLogger : Logger {
    override fun debug(tag: String, logString: () -> String) {
    }

    override fun info(tag: String, logString: () -> String) {
    }

    override fun verbose(tag: String, logString: () -> String) {
    }

    override fun warning(tag: String, logString: () -> String) {
    }

    override fun error(tag: String, logString: () -> String) {
    }

    companion object
}
