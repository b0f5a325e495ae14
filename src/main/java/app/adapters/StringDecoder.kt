/*
 * Holds the character table that decryptString uses. The adapters in this package call
 * decryptString in their fromJson. The object is also a DecoderInput adapter that can only write:
 * fromJson throws, and toJson writes first, second and third.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.JsonErrors
import types.DecoderInput
import unnamed.StringDecoderB

object StringDecoder : Adapter<DecoderInput> {
    /**
     * Stays null until the first decryptString call, which fills it once. It is public and can be
     * changed, and any later decode depends on what it holds.
     */
    @JvmField
    var charTable: CharArray? = null

    /**
     * Forwards to decryptString with no other work.
     */
    @JvmStatic
    fun decrypt(data: String): String = decryptString(data)

    // Builds the key table once, then XORs each char with the table entry at its index.
    @JvmStatic
    fun decryptString(data: String): String {
        if (charTable == null) {
            // Has Short.MAX_VALUE (32767) entries, one for each character index from 0 to 32766.
            charTable = CharArray(Short.MAX_VALUE.toInt())
            var state = 3
            for (i in 0 until Short.MAX_VALUE) {
                // state stays between 0 and 62 because of the % 63. On the first step, i is 0: 3 +
                // (3 xor 0) + 106 = 112, and 112 % 63 = 49.
                state = (state + (state xor i) + 106) % 63
                charTable!![i] = state.toChar()
            }
        }

        val encryptedData = data.toCharArray()
        val decryptedData = CharArray(data.length)

        for (i in data.indices) {
            // decryptedData starts filled with zero characters, so += stores just the XOR. Because
            // XOR undoes itself with the same key, decoding an output again gives back the input.
            decryptedData[i] += encryptedData[i].code xor charTable!![i].code
        }
        return String(decryptedData)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DecoderInput {
        // Reading is not supported, and the error message text comes from StringDecoderB.text.
        throw JsonErrors.readError(
            reader,
            decryptString(StringDecoderB.text(4658)),
            customScalarAdapters,
            "",
            ""
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DecoderInput,
    ) {
        writer.name(decryptString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(decryptString(""))
        // second is written as a JSON number through IntAdapter, and first and third are written
        // as strings.
        IntAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name(decryptString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.third)
    }
}
