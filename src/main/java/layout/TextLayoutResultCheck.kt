package layout

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutResultCheck : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) { checkResult(result) }
    @JvmField
    var keyTable: CharArray? = null

    // Only the non-null parameter check applies; nothing else is done with the result.
    fun checkResult(result: TextLayoutResult) {
    }

    /**
     * Decodes a string by XOR-ing each character with a generated key table.
     * @param s encoded string
     */
    @JvmStatic
    fun decodeString(s: String): String{
        if (keyTable == null){
            keyTable = CharArray(32767)
            var value = 3
            for (i in keyTable!!.indices){
                value = (value + (value xor i) + 119) % 63
                keyTable?.set(i,value.toChar())
            }
        }
        val result: CharArray
        result = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in chars.indices)
            result[i] += chars[i].code xor keyTable!![i].code
        return String(result)
    }
}
