/*
 * Has one value, so every tagged request shares DEFAULT.
 */
package markers

/** Tags the requests of a kind on the request queue (GraphQL requests: DEFAULT). */
enum class ResponseMarker {
  DEFAULT
}
