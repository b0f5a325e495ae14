/*
 * Deletes every entry under the app's whole cache directory; a missing or unreadable directory
 * does nothing.
 */
package cache

import android.content.Context

/** Drops what the SDK cached for the previous sign-in method. */
object CacheCleaner {
  @JvmStatic fun clear(context: Context) {
    context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
  }
}
