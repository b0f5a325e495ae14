/*
 * Checks that OptionalRecordAdapter writes its present fields in declaration order and that it
 * refuses to read any input.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.OptionalRecordData

// The field names are blank hidden strings (""), so the fields are told apart by their values.
@RunWith(RobolectricTestRunner::class)
class OptionalRecordAdapterTest {
  @Test
  fun writesOnlyThePresentFieldsInOrder() {
    val buffer = Buffer()
    val writer = BufferedSinkJsonWriter(buffer)
    // toJson writes fields into an object that the caller opens and closes, so the test wraps the
    // call in beginObject and endObject.
    writer.beginObject()
    OptionalRecordAdapter.toJson(
      writer,
      CustomScalarAdapters.Empty,
      OptionalRecordData(id = Optional.Present(7), city = Optional.Present(null), zip = Optional.Present("z")),
    )
    writer.endObject()
    writer.flush()
    // A field that is present with a null value is still written, as a JSON null, between the
    // other two fields.
    assertEquals("""{"":7,"":null,"":"z"}""", buffer.readUtf8())
  }

  @Test(expected = IllegalStateException::class)
  fun anInputObjectCannotBeRead() {
    // fromJson throws IllegalStateException on any input, even an empty map.
    OptionalRecordAdapter.fromJson(MapJsonReader(emptyMap()), CustomScalarAdapters.Empty)
  }
}
