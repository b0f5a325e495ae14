package com.netflix.unity.impl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import com.netflix.nfgsdk.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TestHooksTest {
  /** The host's provider of test parameters and event log. */
  class HostProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
      MatrixCursor(arrayOf("test_params")).apply { if (uri.path == "/testparams") addRow(arrayOf("{\"level\":3}")) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
      inserted.add(uri.path + " " + values?.getAsString("eventName") + " " + values?.getAsString("eventData"))
      return uri
    }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
  }

  @Test
  fun testParamsAndEventLogGoToTheHostsProvider() {
    val sdk = TestHost.startSdk()
    Robolectric.setupContentProvider(HostProvider::class.java, RuntimeEnvironment.getApplication().packageName + ".provider")
    assertEquals("{\"level\":3}", sdk.getTestParams())
    sdk.logToEventSink("levelStarted", "{\"level\":3}")
    assertEquals(listOf("/eventlog levelStarted {\"level\":3}"), inserted)
  }

  @Test
  fun noProviderGivesNoTestParams() {
    val sdk = TestHost.startSdk()
    assertEquals("", sdk.getTestParams())
    sdk.logToEventSink("levelStarted", null)
  }

  companion object {
    val inserted = mutableListOf<String>()
  }
}
