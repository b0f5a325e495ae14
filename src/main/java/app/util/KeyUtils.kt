package app.util

/** Checks of the identities (ESNs) the MSL layer is given. */
object KeyUtils {
  /** Not blank, and only letters, digits, '-', '=' and '_'. */
  @JvmStatic
  fun isValid(identity: String?): Boolean =
    !identity.isNullOrBlank() && identity.all { it.isLetterOrDigit() || it == '-' || it == '=' || it == '_' }
}
