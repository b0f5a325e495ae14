/*
 * Provides the string decoder that the other adapters call for field names and messages. It also
 * serves as the adapter for NullableTextHolder, which has a single nullable text field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableTextHolder
import unnamed.StringDecoderB
import unnamed.StringDecoderD

/**
 * Filled lazily by decodeString; every entry lies between 0 and 62 because each one is reduced
 * modulo 63.
 */
internal object StringDecoder3 : Adapter<NullableTextHolder> {lateinit var xorKeyTable:CharArray

    private val NAMES: List<String> = listOf(
        decodeString(StringDecoderB.textHolderField(11488))
    )

    // XORs every character with a key table that is built once on first use
    fun decodeString(encoded:String):String{

        if(!::xorKeyTable.isInitialized)
        {
            // The table has 32767 entries, so an encoded string may be at most that long.
            xorKeyTable = CharArray(32767)
            var xs=3
            for(i in xorKeyTable.indices)
            {
                // Each entry depends on the previous one and on its index, so the table comes out
                // the same on every run.
                xs =(xs + (xs xor i) + 13) % 63
                xorKeyTable[i] = xs.toChar()
            }
        }

        val chars=CharArray(encoded.length)
        val enc=encoded.toCharArray()
        // chars starts zeroed, so adding to chars[i] leaves only the XOR of the input character
        // with the key at the same position.
        for(i in encoded.indices) chars[i] = (chars[i].code + (enc[i].code xor xorKeyTable[i].code)).toChar()
        return String(chars)

    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NullableTextHolder {
        var text: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableTextHolder(
            text = text
        )
    }

    public fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableTextHolder,
    ) {
        writer.name(decodeString(StringDecoderD.textHolderKey(11488)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableTextHolder,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
