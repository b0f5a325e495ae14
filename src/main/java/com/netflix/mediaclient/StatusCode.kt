/*
 * Lists the outcomes the SDK reports, each with its number; Status.isSucceeded reads that number,
 * so OK (0) succeeds and every other entry, all negative, fails.
 */
package com.netflix.mediaclient

/** Outcome codes: zero and above succeed, below zero fail. */
enum class StatusCode(val value: Int) {
  OK(0),
  NETWORK_ERROR(-3),
  INTERNAL_ERROR(-4),
  NOT_LOGGED_IN(-5),
  USER_NOT_AUTHORIZED(-6),
  MSL_ERROR(-7),
  MSL_RETRIES_EXCEEDED(-8),
  MSL_KEY_REQUEST_FAILED(-9),
  MSL_KEY_RESPONSE_FAILED(-10),
  MSL_RESTORE_KEY_FAILED(-11),
  APP_UPDATE_REQUIRED(-20),
  INCORRECT_PASSWORD(-21),
  LOGIN_THROTTLED(-22),
  NOT_ELIGIBLE(-23),
  PASSWORD_REQUIRED(-24),
  INCORRECT_PIN(-25),
  USER_CANCELED(-26),
  MSL_ERROR_207007(-207007),
  MSL_ERROR_207004(-207004),
  MSL_ERROR_204042(-204042),
  DRM_FAILURE(-100),
  MEDIA_DRM_STATE_ERROR(-101),
  UNSUPPORTED_SCHEME(-102),
  WIDEVINE_NOT_SUPPORTED(-103),
  WIDEVINE_PLUGIN_BAD_STATE(-104);

  /** The same code under its short name. */
  val a: Int
    get() = value

  /**
   * Reads the same constructor argument as value and a, so the three always agree.
   */
  val code: Int
    get() = value
}
