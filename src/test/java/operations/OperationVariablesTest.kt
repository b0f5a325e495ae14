/*
 * Checks that a query given null for its second and third variables still writes them, as JSON
 * nulls: the variables are written to a buffer, then read back value by value and compared by
 * position.
 */
package operations

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationVariablesTest {
  @Test
  fun absentOptionalVariablesAreWrittenAsNull() {
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use {
      it.beginObject()
      // serializeVariables writes only the name-value pairs, so the object around them is opened
      // and closed here.
      CommentQuery("p1", null, null).serializeVariables(it, CustomScalarAdapters.Empty)
      it.endObject()
    }
    // Variable names are hidden strings here: read the values in the order written.
    val reader = buffer.jsonReader()
    val values = mutableListOf<Any?>()
    reader.beginObject()
    while (reader.hasNext()) {
      reader.nextName()
      values.add(NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty))
    }
    assertEquals(listOf("p1", null, null), values)
  }
}
