/*
 * Round-trips Apollo response adapters through JSON. write serializes a value into an okio buffer
 * with no custom scalars, and read parses the text back. Each test then checks equality with the
 * original, or checks the failure on an object that lacks its typename.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import operations.Details2
import operations.OptionalItem2
import operations.SearchNode
import operations.SingleParent
import operations.Wrapper3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseAdaptersTest {
  private fun <T> write(adapter: Adapter<T>, value: T): String {
    val buffer = Buffer()
    // use closes the writer, which flushes it into the buffer before readUtf8 drains it.
    BufferedSinkJsonWriter(buffer).use { adapter.toJson(it, CustomScalarAdapters.Empty, value) }
    return buffer.readUtf8()
  }

  private fun <T> read(adapter: Adapter<T>, json: String): T =
      adapter.fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

  @Test
  fun profileQueryResponseReadsBackEqual() {
    // The type conditions are blanked in this tree: an object of a named type skips the fragment.
    val response = Wrapper3(SingleParent(typename = "Thumbnail", parent = null))
    // obj() wraps the adapter so it reads and writes a JSON object instead of bare fields.
    val adapter = WrapperAdapter3.obj()
    assertEquals(response, read(adapter, write(adapter, response)))
  }

  @Test
  fun fragmentsOfTheMatchingTypeReadBackEqual() {
    val node = SearchNode(typename = "", details = Details2("title"), item = OptionalItem2("subtitle"))
    // obj(true) buffers the whole object before reading, so the typename can be found wherever it
    // sits among the fields.
    val adapter = SearchNodeAdapter.obj(true)
    assertEquals(node, read(adapter, write(adapter, node)))
  }

  @Test
  fun objectWithoutItsTypenameFails() {
    // The empty object has no typename to choose fragments by, so reading it throws
    // IllegalStateException instead of building a node.
    assertThrows(IllegalStateException::class.java) { read(SearchNodeAdapter.obj(true), "{}") }
  }
}
