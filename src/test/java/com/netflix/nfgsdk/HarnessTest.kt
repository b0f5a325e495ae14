/*
 * Checks that the harness loads the SDK's resources: a string resolved through the generated R
 * class must read OK.
 */
package com.netflix.nfgsdk

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HarnessTest {
  @Test
  fun resourcesResolveThroughR() {
    val context = RuntimeEnvironment.getApplication()
    assertEquals("OK", context.getString(R.string.label_ok))
  }
}
