/*
 * All three entry points come down to one null comparison. A non-null value passes, with no return
 * value and no side effect.
 */
package validation

/**
 * The null check the input adapters make on the value they are given to write. The names are the
 * ones the adapters call; they all do the same.
 */
object InputValidator {
    fun validate(value: Any?) {
        // The message names the parameter and not the caller's field, so the stack trace is what
        // locates the bad input.
        if (value == null) throw NullPointerException("value")
    }

    fun check(value: Any?) = validate(value)

    fun validateInput(value: Any?) = validate(value)
}
