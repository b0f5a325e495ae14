/*
 * EventChannel abstracts where debug events go; EventSink binds it to a context and forwards each
 * write to EventWriter unchanged.
 */
package events

import android.content.Context
import eventlog.EventWriter

/** Where debug copies of the SDK's events go. */
interface EventChannel {
  fun write(name: String, data: String?)
}

/** The host app's event log. */
class EventSink(private val context: Context) : EventChannel {
  override fun write(name: String, data: String?) = EventWriter.write(context, name, data)
}
