/*
 * Aliases and wraps types of other packages so that packages model and operations can name them.
 */
package model

import app.graphql.adapters.ListHolder

// Types of package model that hold types of the shared schema layer.

typealias Game = com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
typealias ObjectHolder = operations.ObjectHolder
data class UnionAdapter(val name: String, val holder: ListHolder)
