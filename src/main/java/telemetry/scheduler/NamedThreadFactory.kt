/*
 * Creates threads whose names join a shared prefix with a counter that starts at 1 for each
 * factory, so the names run prefix+1, prefix+2, and so on. The prefix is set from
 * KeyRefreshManager.decryptString when the companion loads.
 */
package telemetry.scheduler

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {
    private val threadCounter = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        return Thread(r, threadNamePrefix + threadCounter.getAndIncrement())
    }

    companion object {
        private var threadNamePrefix = ""

        init {
            initThreadNamePrefix(false)
        }

        @JvmStatic
        fun initThreadNamePrefix(updatePrefix: Boolean) {
            if (updatePrefix) {
                initThreadNamePrefix(false)
            }
            threadNamePrefix = KeyRefreshManager.decryptString("")
        }
    }
}
