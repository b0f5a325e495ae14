/*
 * Checks that a deep link to a package that is not installed falls back to one store intent, whose
 * data is the package and which carries the source string as an extra.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkLauncherTest {
  @Test
  fun missingAppFallsBackToTheStore() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    DeepLinkLauncher.launchAppOrFallback(activity, "com.example.othergame", "menu", null)

    // Not installed: no launch intent, so the store's page of the package opens, with the source.
    val started = shadowOf(activity).nextStartedActivity
    assertEquals("com.example.othergame", started.data.toString())
    assertEquals("menu", started.getStringExtra(""))
    // Only one activity was started, so no launch of the package was recorded alongside the
    // fallback.
    assertNull(shadowOf(activity).nextStartedActivity)
  }
}
