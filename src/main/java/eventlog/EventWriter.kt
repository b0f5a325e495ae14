/*
 * write packs an event name and its data into ContentValues and inserts them at the event-log URI
 * built from the caller's package name. EventKind lists the names the SDK's own entries use. Any
 * exception from the insert, such as no provider for the URI, is logged and swallowed.
 */
package eventlog

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.netflix.mediaclient.Log

/** The kinds of the SDK's own entries in the host's event log. */
enum class EventKind(val value: String) {
  heartbeat("gameHeartbeat"),
  start("gameplayStart"),
  stop("gameplayStop"),
}

/**
 * Writes debug copies of the SDK's events to the host app's event log, the content provider
 * `<package>.provider/eventlog` a test host declares (as NfUnitySdkInternal.logToEventSink does);
 * without one nothing is written.
 */
object EventWriter {
  @JvmStatic
  fun write(context: Context, name: String, data: String?) {
    val values = ContentValues().apply {
      put("eventName", name)
      put("eventData", data)
    }
    try {
      context.contentResolver.insert(Uri.parse("content://" + context.packageName + ".provider/eventlog"), values)
    } catch (e: Exception) {
      Log.e("nf_eventlog", "write($name) failed: $e")
    }
  }
}
