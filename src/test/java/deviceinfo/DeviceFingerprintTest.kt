/*
 * Checks the helpers that build the device description: sanitize upper-cases and filters
 * characters, and describeDevice cuts the manufacturer and the whole text to fixed lengths.
 */
package deviceinfo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import unnamed.StringDecoderC

@RunWith(RobolectricTestRunner::class)
class DeviceFingerprintTest {
  @Test
  fun sanitizeKeepsLettersDigitsDashAndEqualsInUpperCase() {
    // The space and the exclamation mark each become an equals sign, yet a blank input gives an
    // empty result.
    assertEquals("PIXEL=8-PRO==", DeviceFingerprint.sanitize("Pixel 8-pro=!"))
    assertEquals("", DeviceFingerprint.sanitize("  "))
  }

  @Test
  fun describeDeviceCutsTheManufacturerAndTheWhole() {
    ShadowBuild.setManufacturer("AVeryLongManufacturer")
    ShadowBuild.setModel("M".repeat(40))
    // Ten characters of the manufacturer, the separator, then the model up to 31 in all.
    assertEquals("AVeryLongM" + StringDecoderC.decodeString(968) + "M".repeat(21), DeviceFingerprint.describeDevice())
  }
}
