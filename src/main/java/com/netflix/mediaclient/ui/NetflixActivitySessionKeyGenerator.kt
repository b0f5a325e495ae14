/*
 * Turns encoded strings back into text and makes timestamped keys. decodeString builds a shared
 * key table on its first call, keeps it in keyTable and xors each input char with the entry at the
 * same index; generate only joins a prefix and the current time.
 */
package com.netflix.mediaclient.ui

object NetflixActivitySessionKeyGenerator {
    /**
     * Decodes a string by xor-ing each char with a lazily built key table.
     */
    @JvmStatic
    fun decodeString(s: String): String {
        if (keyTable == null) {
            // Built once and reused by every later call; each entry is the running value modulo
            // 63, so it lies in 0..62 and changes only the low six bits of an input char.
            keyTable = CharArray(32767)
            var lastChar = 3
            var i = 0
            while (i < 32767) {
                lastChar = (lastChar + (lastChar xor i) + 50) % 63
                keyTable!![i] = lastChar.toChar()
                i++
                // Skipped while seed holds its initial value
                if (seed xor 0x1F53 != 0) {
                    while (true) {
                        val current = seed
                        val selector = current + 39
                        if (selector != 49) {
                            if (selector == 245) {
                                seed = (seed shr 121) * 106
                                break
                            }
                            if (selector == 265) {
                                seed = (current xor 0x7ab) * 82 * 1
                                seed = (seed shr 121) * 106
                                break
                            }
                            if (selector != 313) {
                                continue
                            }
                            seed = current % 118
                        }
                        while (true) {
                            seed = (seed + current) shr 81
                        }
                    }
                }
            }
        }

        // Index i reads keyTable[i], so input must not be longer than the table's 32767 entries.
        val decodedString = CharArray(s.length)
        val encodedStringArray = s.toCharArray()
        for (i in s.indices) {
            // decodedString starts zero-filled, so each char is just the input char xor its key;
            // applying decodeString to the result gives the input back.
            decodedString[i] = (decodedString[i].code +
                    (encodedStringArray[i].code xor keyTable!![i].code)).toChar()
        }
        return String(decodedString)
    }

    fun generate(prefix: String): String {
        // With the same prefix, two calls in the same millisecond give equal keys; prefix "main"
        // yields "main-" followed by the epoch milliseconds.
        return prefix + "-" + System.currentTimeMillis()
    }

    @JvmField
    var keyTable: CharArray? = null

    @JvmField
    var seed = 8019
}
