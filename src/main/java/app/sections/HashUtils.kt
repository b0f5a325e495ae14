/*
 * For example, a hash of 7, a value whose hash is 3 and a factor of 31 give (7 + 3) * 31 = 310; a
 * null value counts as 0.
 */
package app.sections

/** A step of a generated hashCode: adds the value's hash to [hash], then multiplies by [factor]. */
object HashUtils {
  fun combineHash(value: Any?, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
