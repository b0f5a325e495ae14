package com.netflix.depp.impl.pinot.model

import app.graphql.adapters.PageBody
import sections.ItemAdapter
import unnamed.EventStrings
import unnamed.StringDecoderA
import unnamed.StringDecoderD

/**
 * Maps a page body's kind to the matching typed entity data, or null for an unknown kind.
 */
fun PageBody.createEntityData(adapter: ItemAdapter, position: Int): ServerElementEntityData? {
    return when(this.kind) {
        EventStrings.decode(39) -> ServerElementEntityData.Variant1(this, adapter, position)
        StringDecoderA.decode(43) -> ServerElementEntityData.Variant2(this, adapter, position)
        StringDecoderD.decode(53) -> ServerElementEntityData.Variant3(this, adapter, position)
        else -> null
    }
}
