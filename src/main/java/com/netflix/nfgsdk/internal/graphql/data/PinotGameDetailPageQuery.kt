/*
 * Game keeps a game's type name, id and details. SENTINEL is one shared object instance, compared
 * only by identity.
 */
package com.netflix.nfgsdk.internal.graphql.data

import operations.Details

/** Response types of the game detail page query. */
class PinotGameDetailPageQuery {
  data class Game(val typeName: String, val id: String, val details: Details) {
    companion object {
      /** Marker the adapter takes before building a game; it carries nothing. */
      val SENTINEL = Any()
    }
  }
}
