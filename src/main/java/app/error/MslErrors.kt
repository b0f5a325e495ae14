/*
 * Three MslError constants with codes 6001 to 6003, each paired with its message text.
 */
package app.error

import com.netflix.msl.MslError

/** The MSL agent's own errors. */
object MslErrors {
  @JvmField val RESPONSE_ERROR = MslError(6001, "the handshake's response carries an error")
  @JvmField val NULL_IDENTITY = MslError(6002, "no identity")
  @JvmField val IDENTITY_NOT_FOUND = MslError(6003, "no tokens for the identity")
}
