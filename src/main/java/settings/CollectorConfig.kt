/*
 * A configuration type for the collectors; the threaded variant carries the HandlerThread the
 * collectors sample on.
 */
package settings

import android.os.HandlerThread

/** How the metric collectors run. */
open class CollectorConfig

/** Collectors that sample on a thread of their own. */
class ThreadedCollectorConfig(private val thread: HandlerThread) : CollectorConfig() {
  fun handlerThread(): HandlerThread = thread
}
