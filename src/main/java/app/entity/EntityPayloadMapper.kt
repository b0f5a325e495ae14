/*
 * Maps a ServerElementEntityData to the payload of the PageBody cast from a(), or null when that
 * is null. Its decode XORs each character of its input with the character at the same index of one
 * shared key table.
 */
package app.entity

import app.graphql.adapters.PageBody
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/**
 * Reads the payload from the page body of a `ServerElementEntityData`
 * and decodes xor-encoded strings.
 */
object EntityPayloadMapper : (ServerElementEntityData) -> Any? {

    // Key table for decode, built on first use.
    @JvmField
    var codec: CharArray? = null

    fun getPayload(
        data: com.netflix.depp.impl.pinot.model.ServerElementEntityData
    ): Any? {
        val page = data.a() as PageBody?
        return page?.payload
    }

    override fun invoke(data: ServerElementEntityData): Any? = getPayload(data)

    @JvmStatic
    fun decode(encoded: String): String {
        if (codec == null) {
            // The state never goes negative, so the modulo keeps every table entry between 0 and
            // 62.
            codec = CharArray(32767).also { buffer ->
                var state = 3
                for (index in buffer.indices) {
                    state = (state + (index xor state) + 86) % 63
                    buffer[index] = state.toChar()
                }
            }
        }
        val table = codec!!
        val encodedChars = encoded.toCharArray()
        // The result has the input's length; an input longer than the 32767-entry table throws
        // ArrayIndexOutOfBoundsException.
        val decoded = CharArray(encoded.length) { index ->
            (encodedChars[index].code xor table[index].code).toChar()
        }
        return String(decoded)
    }
}
