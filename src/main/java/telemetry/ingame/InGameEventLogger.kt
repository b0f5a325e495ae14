/*
 * Implements InGameLoggingService. Each in-game event is turned into a PayloadEvent through
 * PayloadEvent's shared factory, stamped with GateController's current session id, and sent to the
 * CL logger. updateSessionFromEvent watches those events to set or clear the app context's session
 * id. logInGameEvent updates the session before sending, while sendCLEvent sends first. Only
 * IllegalArgumentException from event creation is caught and logged.
 */
package telemetry.ingame

import app.analytics.GateController
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.games.performance.telemetry.InGameLoggingService
import com.netflix.games.util.Logger
import com.netflix.nfgsdk.internal.GameAppContext
import events.EventChannel
import events.EventSink
import games.logging.GameLogger

class InGameEventLogger(
    logger: GameLogger,
    eventSink: EventSink,
    @JvmField val sessionProvider: GateController,
    @JvmField val appContext: GameAppContext,
) : InGameLoggingService {

    @JvmField
    val logger: Logger = logger

    @JvmField
    val eventSink: EventChannel = eventSink

    /**
     * Inspects payload event and updates the session ID if required
     */
    fun updateSessionFromEvent(payloadEvent: PayloadEvent) {
        // Two specific event names are handled, one setting the session and one clearing it. Any
        // other name leaves the session id unchanged.
        when (payloadEvent.eventName) {
            PayloadEvent.decodeString("") -> {
                val payload = payloadEvent.payload
                // optInt returns -1 when the key is missing or not numeric, and in that case
                // nothing changes. For example, a payload holding 57 under that key sets sessionId
                // to "57".
                val sessionId = payload.optInt(PayloadEvent.decodeString(""), -1)
                if (sessionId == -1) return

                logger.info(PayloadEvent.decodeString(""), PayloadEvent.decodeString("") + sessionId)
                appContext.sessionId = sessionId.toString()
            }
            PayloadEvent.decodeString("") -> {
                logger.info(PayloadEvent.decodeString(""), PayloadEvent.decodeString(""))
                // Clearing to null means later reads of the app context see no session.
                appContext.sessionId = null
            }
        }
    }

    override fun logInGameEvent(event: InGameEvent) {
        val logPrefix = PayloadEvent.decodeString("")
        try {
            // Create and log the event
            val inGameEventJson = PayloadEvent.factory.create(event, sessionProvider.sessionId())
            updateSessionFromEvent(inGameEventJson)
            com.netflix.cl.Logger.INSTANCE.logEvent(inGameEventJson)

            logger.info(
                PayloadEvent.decodeString(""),
                logPrefix + event.name + PayloadEvent.decodeString("") + event
            )
        } catch (e: IllegalArgumentException) {
            // A null exception message is logged as an empty string.
            logger.error(PayloadEvent.decodeString(""), e.message ?: "")
        }
    }

    override fun sendCLEvent(eventName: String, inGameEventJsonStr: String) {
        val logPrefix = PayloadEvent.decodeString("")

        //Send the CL Event
        try {
            // This overload builds the event from a name and a JSON string rather than from an
            // InGameEvent.
            val payloadValues = PayloadEvent.factory.create(
                eventName,
                inGameEventJsonStr,
                sessionProvider.sessionId()
            )
            com.netflix.cl.Logger.INSTANCE.logEvent(payloadValues)
            updateSessionFromEvent(payloadValues)

            logger.info(
                PayloadEvent.decodeString(""),
                logPrefix + eventName + PayloadEvent.decodeString("") + inGameEventJsonStr
            )
        } catch (e: IllegalArgumentException) {
            logger.error(PayloadEvent.decodeString(""), e.message!!)
        }
    }
}
