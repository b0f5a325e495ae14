package schema

/** The list holder adapters.WrappedFragmentAdapter names from here: app.graphql.adapters' ListHolder. */
typealias ListHolder = app.graphql.adapters.ListHolder
