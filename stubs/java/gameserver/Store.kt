/*
 * Stand-in for the game's server: its store. Named collections of values (JSON objects, numbers,
 * strings), each a map by key, kept in memory for as long as the process runs.
 */
package gameserver

import java.util.concurrent.ConcurrentHashMap

class Store {
  private val collections = ConcurrentHashMap<String, MutableMap<String, Any>>()

  /** The collection of that name, created empty on first use. */
  fun collection(name: String): MutableMap<String, Any> = collections.getOrPut(name) { ConcurrentHashMap() }
}
