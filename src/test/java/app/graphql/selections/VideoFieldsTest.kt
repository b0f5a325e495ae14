/*
 * Inspects the compiled selection tree of VideoFields. It has three fields: the first is non-null,
 * the second takes a fixed object argument and has a nested video selection, and the third is
 * aliased and takes an argument bound to a variable. Each expected name is fetched through the
 * same string lookup the selections call, so the test matches the lookups rather than literal
 * text.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventStrings
import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderC
import unnamed.StringDecoderD

// Hidden names are compared through the decoders the selections call.
@RunWith(RobolectricTestRunner::class)
class VideoFieldsTest {
  @Test
  fun buildsItsFieldsWithTheirArgumentsAliasAndSubSelections() {
    val fields = VideoFields.selections.map { it as CompiledField }
    assertEquals(3, fields.size)
    assertTrue(fields[0].type is CompiledNotNullType)

    val image = fields[1]
    assertEquals(StringDecoderB.find(58), image.name)
    val fixed = image.arguments.single()
    assertEquals(EventStrings.select(60), fixed.name)
    // The fixed argument's value is a map keyed by uiContext, not a variable.
    assertEquals(mapOf("uiContext" to EventStrings.obtain(59)), fixed.value)
    val video = image.selections.single() as CompiledField
    assertEquals("video", video.name)
    // The nested video field selects two subfields in order, and the second is videoId.
    assertEquals(listOf(StringDecoderC.string(34), "videoId"), video.selections.map { (it as CompiledField).name })

    val aliased = fields[2]
    assertEquals(StringDecoderA.string(61), aliased.name)
    assertEquals(EventStrings.pick(62), aliased.alias)
    val bound = aliased.arguments.single()
    assertEquals(StringDecoderD.get(64), bound.name)
    // This argument's value is a CompiledVariable, so Apollo fills it from the operation's
    // variables when the query runs.
    assertEquals(StringDecoderC.decode(63), (bound.value as CompiledVariable).name)
    // Only the first subselection of the aliased field is checked.
    assertEquals("url", (aliased.selections.first() as CompiledField).name)
  }
}
