/*
 * Checks that the crash reporter's config follows the stored sample-rate setting: a registered
 * listener gets one new config for each real change, and the SDK's getter then returns that same
 * config.
 */
package com.netflix.games.performance.crashreporting

import com.netflix.mediaclient.util.MediaUtils
import com.netflix.nfgsdk.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
  @Test
  fun theListenerIsCalledWhenTheSettingsChangeTheConfig() {
    val sdk = TestHost.startSdk()
    val seen = mutableListOf<CrashReporterConfig>()
    sdk.registerCrashReporterConfigChangeListener { seen.add(it) }
    assertEquals(CrashReporterConfig(enabled = true, sampleRate = 1.0), sdk.getCrashReporterConfig())

    val app = RuntimeEnvironment.getApplication()
    MediaUtils.putString(app, CrashReporting.KEY_SAMPLE_RATE, "0.25")
    // Writing the same value twice and then an unrelated key must not add a second notification,
    // so the list ends with one entry.
    MediaUtils.putString(app, CrashReporting.KEY_SAMPLE_RATE, "0.25")
    MediaUtils.putString(app, "another", "x")
    assertEquals(listOf(CrashReporterConfig(enabled = true, sampleRate = 0.25)), seen)
    assertEquals(seen[0], sdk.getCrashReporterConfig())
  }
}
