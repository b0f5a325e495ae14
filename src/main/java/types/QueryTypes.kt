/*
 * Builds the query root's ObjectType once, on first access, and returns that same instance on
 * every later read.
 */
package types

import com.apollographql.apollo3.api.ObjectType

/** The schema's query root type. */
object QueryTypes {
  val type: ObjectType = ObjectType.Builder("Query").build()
}
