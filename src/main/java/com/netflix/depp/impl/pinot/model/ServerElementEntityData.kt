/*
 * The three variants carry the same data and differ only in type, so a when over the sealed class
 * chooses the handling by kind; a() returns the privately held body.
 */
package com.netflix.depp.impl.pinot.model

import app.graphql.adapters.PageBody
import sections.ItemAdapter

/** A server page element, by its kind: its body, the body's adapter, and its position on the page. */
sealed class ServerElementEntityData(private val body: PageBody, val adapter: ItemAdapter, val position: Int) {
  fun a(): PageBody = body

  class Variant1(body: PageBody, adapter: ItemAdapter, position: Int) : ServerElementEntityData(body, adapter, position)

  class Variant2(body: PageBody, adapter: ItemAdapter, position: Int) : ServerElementEntityData(body, adapter, position)

  class Variant3(body: PageBody, adapter: ItemAdapter, position: Int) : ServerElementEntityData(body, adapter, position)
}
