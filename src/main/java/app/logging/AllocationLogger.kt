/*
 * Turns a list of int pairs into a JSON object and attaches it to the shared Logger as
 * test-allocation context. It also provides a string decoder that XORs each character with a key
 * table, which is built on the first call and then cached in a public field.
 */
package app.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import operations.IntPair
import org.json.JSONObject

object AllocationLogger {
    // XORs each character with a lazily generated key table.
    @JvmStatic
    fun decode(s: String): String {
        var chars = xorKeyTable
        if (chars == null) {
            // Inputs longer than the table's 32767 entries would index past its end.
            chars = CharArray(32767)
            xorKeyTable = chars
            var prev = 3
            for (i in chars.indices) {
                // Each entry is derived from the previous one and always falls in 0..62. For
                // example, i=0 gives (3+3+105)%63 = 48.
                prev = (prev + (prev xor i) + 105) % 63
                chars[i] = prev.toChar()
            }
        }
        val out = CharArray(s.length)
        val input = s.toCharArray()
        for (idx in s.indices) {
            out[idx] = (input[idx].toInt() xor chars[idx].toInt()).toChar()
        }
        return String(out)
    }

    @JvmField
    var xorKeyTable: CharArray? = null

    fun logAllocations(allocations: List<IntPair>) {
        // The second element, as text, becomes the key and the first becomes the value. A repeated
        // second value keeps only the last pair's first value.
        val map = allocations.associate { it.second.toString() to it.first }
        val json = JSONObject(map)
        val logger = Logger.INSTANCE
        logger.addContext(
            TestAllocations(json)
        )
    }
}
