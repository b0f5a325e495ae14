/*
 * For a companion object the enclosing class's name is used; for a top-level class, its own.
 */
package logging

/** Gives a class (through its companion) the tag it logs under: the class's simple name. */
open class LogTagHolder {
  val logTag: String = javaClass.enclosingClass?.simpleName ?: javaClass.simpleName
}
