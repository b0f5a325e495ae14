/*
 * Builds the mutation root's ObjectType once, on first access; every read of type returns that one
 * instance.
 */
package types

import com.apollographql.apollo3.api.ObjectType

/** The schema's mutation root type. */
object RootTypes {
  val type: ObjectType = ObjectType.Builder("Mutation").build()
}
