/*
 * Turns the items of a ConditionalRef's detail into server section data objects, one per item
 * whose fragment kind matches one of five decoded keys. convertElements does the work, while
 * mapElements starts numbering at zero and mapElementsFrom at a caller's offset. Items without a
 * fragment or with an unmatched kind are dropped, and a missing detail or item list yields an
 * empty list.
 */
package app.sections

import app.graphql.adapters.ConditionalRef
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import unnamed.BatchKeys
import unnamed.EventStrings
import unnamed.StringDecoderA
import unnamed.StringDecoderD

object ElementSectionMapper {

    @JvmField
    var flowState = 3347

    @JvmStatic
    fun mapElements(ref: ConditionalRef): List<Any> {
        return convertElements(ref, startIndex = 0)
    }

    @JvmStatic
    fun mapElementsFrom(ref: ConditionalRef, startIndex: Int): List<Any> {
        return convertElements(ref, startIndex = startIndex)
    }

    @JvmStatic
    fun convertElements(
        ref: ConditionalRef,
        startIndex: Int,
    ): List<Any> {
        // The ref's condition text is read once and copied into every section built below; it
        // falls back to an empty string when absent.
        val condition = ref.element.condition?.text() ?: ""
        return ref.detail?.items()
            ?.mapIndexedNotNull { index, entry ->
                val element = entry.data()
                // Returning null from the lambda makes mapIndexedNotNull skip this item.
                val fragment = element.meta?.fragment() ?: return@mapIndexedNotNull null
                // index counts every item, kept or not, so skipped items leave gaps: with
                // startIndex 5, items at positions 0 and 2, where position 1 was dropped, get
                // indices 5 and 7.
                val actualIndex = index + startIndex

                // Branches are tried in order and the first key equal to fragment.kind wins; each
                // one builds a different section subtype.
                when (fragment.kind) {
                    // Wrapper-style sections take refName from the element's name and a caption
                    // from the label on their own sub-object's ids flags, which is null if any
                    // link in that chain is null.
                    StringDecoderD.decode(168) -> ServerElementSectionData.WrapperSectionData(
                        item = fragment,
                        condition = condition,
                        index = actualIndex,
                        refName = element.name,
                        totalEntryCount = fragment.count?.value(),
                        caption = fragment.wrapper?.item?.ids()?.flags?.label(),
                    )
                    // The single-item and label sections carry the element's label instead of a
                    // name and caption.
                    BatchKeys.lookup(166) -> ServerElementSectionData.SingleItemSectionData(
                        fragment = fragment,
                        condition = condition,
                        index = actualIndex,
                        textLabel = element.label,
                        totalEntryCount = fragment.count?.value(),
                    )
                    StringDecoderA.decode(165) -> ServerElementSectionData.LabelSectionData(
                        item = fragment,
                        condition = condition,
                        index = actualIndex,
                        textLabel = element.label,
                        totalEntryCount = fragment.count?.value(),
                    )
                    BatchKeys.resolve(167) -> ServerElementSectionData.NestedSectionData(
                        item = fragment,
                        condition = condition,
                        index = actualIndex,
                        refName = element.name,
                        totalEntryCount = fragment.count?.value(),
                        caption = fragment.nested?.named?.ids()?.flags?.label(),
                    )
                    EventStrings.lookup(169) -> ServerElementSectionData.WrapperRefSectionData(
                        item = fragment,
                        condition = condition,
                        index = actualIndex,
                        refName = element.name,
                        totalEntryCount = fragment.count?.value(),
                        caption = fragment.wrapperRef?.item?.ids()?.flags?.label(),
                    )
                    else -> {
                        // Opaque state check; does nothing while flowState keeps its initial value.
                        if ((flowState xor 0xd13) != 0) {
                            while (true) {
                                val current = flowState
                                var next = when (current + 78) {
                                    15 -> flowState shr 15
                                    154 -> (current shr 121 shr 89) + current
                                    167 -> {
                                        flowState = (current xor 0x1069 xor 0xdcd) + current
                                        break
                                    }
                                    300 -> {
                                        flowState = current xor 0x58e
                                        break
                                    }
                                    else -> continue
                                }
                                while (true) {
                                    flowState = next
                                    next = flowState shr 15
                                }
                            }
                        }
                        // Unmatched kinds yield null, so the item is left out of the result.
                        null
                    }
                }
            } ?: emptyList()
    }
}
