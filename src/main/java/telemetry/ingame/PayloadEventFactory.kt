/*
 * Builds payload events either from a name and JSON text or from an in-game event's name and
 * toJson. Text that does not parse as a JSON object fails with IllegalArgumentException wrapping
 * the JSONException.
 */
package telemetry.ingame

import com.netflix.games.performance.telemetry.InGameEvent
import org.json.JSONException
import org.json.JSONObject

/** Makes the in-game events logged: a name and a payload, which must be a JSON object. */
class PayloadEventFactory {
    fun create(event: InGameEvent, sessionId: String?): PayloadEvent = create(event.name, event.toJson(), sessionId)

    fun create(eventName: String, payloadJson: String, sessionId: String?): PayloadEvent {
        val payload = try {
            JSONObject(payloadJson)
        } catch (e: JSONException) {
            throw IllegalArgumentException(e.message, e)
        }
        return PayloadEvent(payload, eventName, sessionId)
    }
}
