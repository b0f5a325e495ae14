/*
 * Checks that JwtParser rejects a token whose header names an unsupported version, and a token
 * whose header is not JSON, both with IllegalArgumentException.
 */
package app.jwt

import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventStrings

@RunWith(RobolectricTestRunner::class)
class JwtParserTest {
  // A five-part token as the parser splits it, with the header given.
  private fun token(header: String) =
    listOf(header.encodeUtf8().base64Url(), "", "aXY", "Y3Q", "dGFn").joinToString(EventStrings.textAt(1446))

  @Test
  fun theHeaderVersionPicksTheDecryptor() {
    val version2 = JSONObject().put(TokenDecryptor.decodeString(""), 2).toString()
    val unknown = assertThrows(IllegalArgumentException::class.java) { JwtParser.parse(token(version2)) }
    // The error message begins with the rejected version number, here 2.
    assertTrue(unknown.message!!.startsWith("2"))
    // A header holding only a space is not valid JSON, and it is refused as well.
    assertThrows(IllegalArgumentException::class.java) { JwtParser.parse(token(" ")) }
  }
}
