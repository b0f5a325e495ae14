/*
 * Six outcomes: one success, one empty answer and four kinds of failure.
 */
package fetch

/** How a single-value GraphQL fetch ended. */
enum class FetchStatus {
  SUCCESS,
  EMPTY,
  FAILED,
  NETWORK_ERROR,
  MATCHED_ERROR,
  UNEXPECTED_ERROR,
}
