/*
 * OptionalPairInput's fields default to Optional.Absent, which means not sent, while
 * StringPairInput needs both strings.
 */
package inputs

import com.apollographql.apollo3.api.Optional
import types.ListInput2
import types.MdInput

/** Input objects written by app.adapters.OptionalPairAdapter and StringPairAdapter2. */
data class OptionalPairInput(
    val first: Optional<ListInput2?> = Optional.Absent,
    val second: Optional<MdInput?> = Optional.Absent,
)

data class StringPairInput(val first: String, val second: String)
