/*
 * Holds no reading or writing logic of its own; class delegation forwards every Adapter call to
 * FlagsFieldsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter

/**
 * Decoder of this package's hidden strings (it decodes nothing and gives back its input), and the
 * adapter of [ItemRefWrapper], whose fields FlagsFieldsAdapter reads and writes.
 */
object ItemRefWrapperAdapter : Adapter<ItemRefWrapper> by FlagsFieldsAdapter {
  @JvmStatic fun decode(s: String): String = s
}
