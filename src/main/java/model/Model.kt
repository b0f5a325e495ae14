/*
 * Gives package-model names to classes of package operations through aliases, and adds two plain
 * holders.
 */
package model

import operations.CompositeValue
import operations.IntPair
import operations.OptionalString
import operations.RootNode

// Types of package model the adapters name; an alias where the adapter that reads one builds
// a class of package operations.

typealias FragmentTwo = operations.FragmentTwo
typealias IntPairData = IntPair
/**
 * Here MultiFragment means RootNode; an unqualified MultiFragment inside package operations is a
 * different class.
 */
typealias MultiFragment = RootNode
data class ObjectValue(val fields: Map<String, Any?>)
typealias StringValue = OptionalString
data class TypedNode(val __typename: String, val compositeValue: CompositeValue?)
