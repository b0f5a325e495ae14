package app.storage

/** The outcome of fetching suggested player handles. */
enum class FetchResultType { SUCCESS, FAILURE }
