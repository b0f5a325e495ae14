/*
 * Ordinals are what get stored, so reordering or inserting constants changes the meaning of stored
 * values.
 */
package auth

/** How the player signs in; kept in the settings by ordinal. */
enum class AuthMethod {
  PASSWORD,
  SSO,
  AUTO_LOGIN,
  TEST_LOGIN,
}
