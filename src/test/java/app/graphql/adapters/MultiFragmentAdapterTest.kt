/*
 * Round-trips FragmentValue through MultiFragmentAdapter using Apollo's in-memory map writer and
 * reader, and checks that the fragment fields survive only when the type name matches. roundTrip
 * opens and closes the object itself around toJson. It then hands the resulting map to a
 * MapJsonReader and reads inside a matching beginObject and endObject.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Field and type names are hidden strings: a blank one decodes to "", an indexed one to the
// native stand-in's placeholder. The fragments here all select the same indexed field.
@RunWith(RobolectricTestRunner::class)
class MultiFragmentAdapterTest {
  private fun roundTrip(value: FragmentValue): FragmentValue {
    val writer = MapJsonWriter()
    writer.beginObject()
    MultiFragmentAdapter.toJson(writer, CustomScalarAdapters.Empty, value)
    writer.endObject()
    @Suppress("UNCHECKED_CAST")
    val reader = MapJsonReader(writer.root() as Map<String, Any?>)
    reader.beginObject()
    return MultiFragmentAdapter.fromJson(reader, CustomScalarAdapters.Empty).also { reader.endObject() }
  }

  @Test
  fun fragmentsOfTheMatchingTypeReadBackEqual() {
    val value = FragmentValue(
      typeName = "",
      text = Text("x"),
      auth = SlugFields("x"),
      name = NameData("x"),
      label = NestedOptionalObjectAdapter("x", "more"),
      stringValue = StringWrapperFragment,
    )
    // With the blank type name every fragment is read back, so the whole value compares equal.
    assertEquals(value, roundTrip(value))
  }

  @Test
  fun anotherTypeReadsNoFragment() {
    val value = FragmentValue("Other", Text("x"), null, null, null, null)
    // For type "Other" no fragment is read back. text comes back null even though it was written,
    // and only typeName remains.
    assertEquals(FragmentValue("Other", null, null, null, null, null), roundTrip(value))
  }
}
