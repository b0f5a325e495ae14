/*
 * safeValueOf wraps any string, empty or unknown, without checking or throwing.
 */
package types

/** A value of the schema's status enum, kept by its raw name (the tree names none of them). */
data class Status(val rawValue: String) {
  companion object {
    fun safeValueOf(rawValue: String): Status = Status(rawValue)
  }
}
