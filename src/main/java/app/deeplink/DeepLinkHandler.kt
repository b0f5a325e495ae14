/*
 * Handles deep links. handleDeepLink logs the url and recovering flag, rejects a blank url as
 * MalformedUrl, and otherwise adds a DeepLinkInput context to the analytics logger. Any throwable
 * from that call becomes a System failure instead of being thrown. The tag and messages come from
 * decodeString, which builds a shared char table on first use and caches it in decodeTable.
 */
package app.deeplink

import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.games.Result
import com.netflix.games.messaging.internal.DeepLinksService
import com.netflix.games.util.LoggingContext
import games.logging.GameLogger

/**
 * The tag parameter is not stored; the tag property is computed by decodeString on every read.
 */
class DeepLinkHandler(private val analytics: Logger, logger: GameLogger, tag: String) :
    DeepLinksService,
    LoggingContext
{
    override val logger: com.netflix.games.util.Logger = logger

    override val tag: String
        get() = decodeString("")

    override suspend fun handleDeepLink(url: String, recovering: Boolean): Result<Unit, DeepLinksService.HandleDeepLinkError> {
        this.logInfo(decodeString("") + url + decodeString("") + recovering + ')')

        // isBlank rejects both "" and whitespace-only input such as "  ".
        if (url.isBlank()) {
            return Result.Failure(DeepLinksService.HandleDeepLinkError.MalformedUrl(url))
        }

        return try {
            analytics.addContext(
                DeepLinkInput(
                    false,
                    (if (url.contains("")) "" else "") + decodeString("") + recovering,
                    1.0
                )
            )
            Result.Success(Unit)
        } catch (throwable : Throwable) {
            Result.Failure(DeepLinksService.HandleDeepLinkError.System(throwable))
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes an obfuscated string by XOR-ing it with a generated key table.
        @JvmStatic
        fun decodeString(input: String): String {
            // The table has 32 767 entries and is filled only when decodeTable is null. Each entry
            // comes from the previous value and its index, and % 0x3F keeps every entry in 0..62.
            val localDecodeTable = decodeTable ?: CharArray(Short.MAX_VALUE.toInt()).also { newArray ->
                decodeTable = newArray
                var lastChar: Int = 0x3
                for (index in 0 until newArray.size) {
                    lastChar = lastChar + lastChar.xor(index) + 0x79
                    lastChar %= 0x3F
                    newArray[index] = lastChar.toChar()
                }
            }

            val decodedChars = CharArray(input.length)
            val inputChars = input.toCharArray()

            for (index in decodedChars.indices) {
                // decodedChars starts zero-filled, so each output char is just the input char XOR
                // the table entry at the same position.
                decodedChars[index] = (decodedChars[index].code + (inputChars[index].code.xor(localDecodeTable[index].code))).toChar()
            }

            return String(decodedChars)
        }
    }
}
