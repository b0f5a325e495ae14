/*
 * Both methods forward to validation.InputValidator.validate, which throws NullPointerException on
 * null and otherwise returns nothing.
 */
package util

/** The null check of [validation.InputValidator], as some input adapters import it from here. */
object InputValidator {
    fun validate(value: Any?) = validation.InputValidator.validate(value)

    fun check(value: Any?) = validation.InputValidator.validate(value)
}
