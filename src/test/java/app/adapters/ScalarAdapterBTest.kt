/*
 * Round-trips an owner reference through ScalarAdapterB: a JSON string becomes an OwnerRef holding
 * that text, and writing the OwnerRef yields the same quoted string.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.OwnerRef

@RunWith(RobolectricTestRunner::class)
class ScalarAdapterBTest {
  @Test
  fun readsTheRawStringIntoItsValueAndWritesItBack() {
    val read = ScalarAdapterB.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("\"owner-1\"")), CustomScalarAdapters.Empty)
    assertEquals(OwnerRef("owner-1"), read)

    val buffer = Buffer()
    // flush pushes the writer's buffered output into the okio Buffer before the Buffer is read.
    BufferedSinkJsonWriter(buffer).apply { ScalarAdapterB.toJson(this, CustomScalarAdapters.Empty, read) }.flush()
    assertEquals("\"owner-1\"", buffer.readUtf8())
  }
}
