/*
 * The default node id is available both as a compile-time constant and through a JvmStatic
 * function, so Java and Kotlin callers get the same literal.
 */
package zenvadex

/**
 * Node ids: each save of a slot is a node (version), its id given by the server. The default node
 * is the one a client names when it knows none of the slot: a write on it creates the slot (the
 * node of another writer is then a conflict); a read or a delete on it takes the slot's current node.
 */
object NodeIdProvider {
  const val DEFAULT_NODE_ID = "default"

  @JvmStatic fun defaultNodeId(): String = DEFAULT_NODE_ID
}
