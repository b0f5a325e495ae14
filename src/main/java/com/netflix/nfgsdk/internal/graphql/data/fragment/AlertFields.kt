/*
 * Models the AlertFields fragment: each selected object keeps its GraphQL typename together with
 * its FragmentFields. The two wrappers nest one level deeper, wrapper to stringFragment and
 * container to namedFragment. Every top-level field is nullable, so an alert may carry any subset
 * of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.graphql.adapters.FragmentFields

/** The AlertFields fragment and the objects it selects. */
data class AlertFields(
  val profile: FragmentWrapper?,
  val item: ItemFragment?,
  val typename: String?,
  val wrapper: AlertFieldsWrapper?,
  val container: ContainerFragment?,
) {
  data class FragmentWrapper(val typename: String, val fragment: FragmentFields)
  data class ItemFragment(val typename: String, val fragment: FragmentFields)
  data class NamedFragment(val typename: String, val fragment: FragmentFields)
  data class StringFragment(val typename: String, val fragment: FragmentFields)
  data class AlertFieldsWrapper(val stringFragment: StringFragment?)
  data class ContainerFragment(val namedFragment: NamedFragment?)
}
