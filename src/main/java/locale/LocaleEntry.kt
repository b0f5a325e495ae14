/*
 * fromId maps an id back to its entry, and unknown ids, such as 5, give SYSTEM.
 */
package locale

/** A locale setting kept by id. */
enum class LocaleEntry(val value: Int) {
  SYSTEM(0),
  APP(1);

  companion object {
    fun fromId(id: Int): LocaleEntry = entries.firstOrNull { it.value == id } ?: SYSTEM
  }
}
