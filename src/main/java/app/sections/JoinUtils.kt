/*
 * For example, a builder holding "A(x=1, y=" with value 2 and close ')' returns "A(x=1, y=2)"; a
 * null value appends "null".
 */
package app.sections

/** The tail of a generated toString: appends the last value and the closing character. */
object JoinUtils {
  fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String =
      builder.append(value).append(close).toString()
}
