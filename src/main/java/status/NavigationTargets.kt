package status

/** The same targets/statuses, as some files import them. */
typealias NavigationTargets = navigation.NavigationTargets
