package app.graphql.session

import fetch.FetchStatus

/** The outcome of a single-value fetch and the value, if one came. */
data class FetchResult(val status: FetchStatus, val value: String?)
