package layout

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutNullCheck : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        checkResult(result)
    }

    // Only the non-null parameter check applies; nothing else is done with the result.
    fun checkResult(result: TextLayoutResult) {
    }
}
