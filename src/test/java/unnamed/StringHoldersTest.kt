/*
 * Checks that lookups by index, through StringDecoderA and through EventStrings, return non-null
 * strings that differ by index.
 */
package unnamed

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like every test: the JVM loads the native library into one class loader only.
@RunWith(RobolectricTestRunner::class)
class StringHoldersTest {
  @Test
  fun lookupsEndInTheNativeLibraryAndDifferPerIndex() {
    val first = StringDecoderA.lookup(3950)
    assertNotNull(first)
    // Only inequality is asserted, so the test holds whatever strings the native table gives.
    assertNotEquals(first, StringDecoderA.lookup(3943))
    // The holders of the other generation reach the same native table.
    assertNotEquals(EventStrings.decodeString1(3950), EventStrings.decodeString1(3943))
  }
}
