package operations

/** Why the player-identity data kept on the device could not be used. */
enum class NavigationTargets { IDENTITY_LOAD_FAILURE }
