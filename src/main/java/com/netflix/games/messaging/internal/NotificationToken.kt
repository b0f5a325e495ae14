/*
 * Wraps a non-blank token string in an inline value class that can be built only through parse,
 * which returns Success or a Blank failure instead of throwing. The companion also holds a shared
 * character table, built on first use, that decodeString uses to produce the text for toString and
 * log messages.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.Result
import unnamed.EventStrings

@JvmInline
value class NotificationToken private constructor(val value: String) {

  interface ParseError {
    object Blank : ParseError {
      override fun toString(): String = NotificationToken.decodeString(EventStrings.getString(549))
    }
  }

  override fun toString(): String = "${decodeString("")}$value"

  companion object {
    @JvmField
    var charTable: CharArray? = null

    @JvmStatic
    fun parse(value: String): Result<NotificationToken, ParseError> = when {
      value.isBlank() -> Result.Failure(ParseError.Blank)
      else -> Result.Success(NotificationToken(value))
    }

    // Decodes a string by XOR-ing each character with a lazily generated character table.
    @JvmStatic
    fun decodeString(s: String): String {
      if (charTable == null) {
        val table = CharArray(32767)
        charTable = table
        var seed = 3
        for (i in 0 until 32767) {
          // The modulo keeps each entry in 0..62; for i=0 it gives 3 + (3 xor 0) + 57 = 63, and 63
          // % 63 = 0.
          seed = (seed + (seed xor i) + 57) % 63
          table[i] = seed.toChar()
        }
      }
      val table = charTable!!
      val decoded = CharArray(s.length)
      val chars = s.toCharArray()
      for (i in 0 until s.length) {
        // Because decoded[i] starts at zero, each output char equals chars[i] xor table[i].
        decoded[i] = (decoded[i].code + (chars[i].code xor table[i].code)).toChar()
      }
      return String(decoded)
    }
  }
}
