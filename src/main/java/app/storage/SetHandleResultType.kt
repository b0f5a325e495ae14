/*
 * There are only two outcomes; SetResultType is an alias for the same enum.
 */
package app.storage

/** The outcome of setting a player handle. */
enum class SetHandleResultType { SUCCESS, FAILURE }

typealias SetResultType = SetHandleResultType
