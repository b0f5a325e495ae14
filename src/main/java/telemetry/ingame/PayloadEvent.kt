/*
 * A CL in-game event whose extra JSON payload is merged into the base event's JSON on
 * serialization. The base is given only the session id, and all other base fields are null. The
 * companion exposes a shared PayloadEventFactory, which InGameEventLogger uses to create these
 * events, and a string decoder whose key table is built on first use.
 */
package telemetry.ingame

import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import org.json.JSONObject

/**
 * An in-game event whose JSON payload entries are merged into the base event JSON.
 */
class PayloadEvent(
    @JvmField val payload: JSONObject,
    @JvmField val eventName: String,
    sessionId: String?
) : InGameEventBase(null, sessionId, null, null, null) {
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // put overwrites existing keys, so a payload key with the same name as a base field
        // replaces that field's value in the output.
        for (key in payload.keys()) {
            json.put(key, payload.get(key))
        }
        return json
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        @JvmField
        val factory = PayloadEventFactory()

        // Decodes an obfuscated literal by XOR with a lazily generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            var index = 0
            // The table is built once and reused by every later call. Its recurrence adds 14 where
            // the request class adds 91, so the two classes' tables differ.
            if (decodeTable == null) {
                val newTable = CharArray(32767)
                decodeTable = newTable
                var seed = 3
                for (i in 0 until 32767) {
                    seed = (seed + (seed xor i) + 14) % 63
                    newTable[i] = seed.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(s.length)
            val source = s.toCharArray()
            // Each char is XORed with the table entry at the same position, so the input must be
            // at most 32767 chars long.
            while (index < s.length) {
                result[index] = (source[index].code xor table[index].code).toChar()
                index++
            }
            return String(result)
        }
    }
}
