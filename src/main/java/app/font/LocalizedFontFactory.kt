/*
 * Builds an AnnotatedString that applies a locale-specific font family. The first locale from the
 * context's resources, or the default locale, selects one of two bundled families or the app
 * family. With an alternate family, fontTagPattern splits the text into matches. Each match gets
 * the app family when its group 1 matched, and the alternate family otherwise.
 */
package app.font

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.netflix.nfgsdk.R
import java.util.Locale
import unnamed.StringDecoderD

val fontTagPattern = Regex(StringDecoder.decode(""))

fun buildLocalizedText(context: Context, text: String): AnnotatedString {
    // Any null along resources, configuration or locales falls back to Locale.getDefault().
    val locale = context.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
    val altFont = when (locale.language) {
        // Building a Locale gives a language code in the same form as locale.language, so the two
        // can be compared. In both families the Medium weight reuses the bold file.
        Locale(StringDecoder.decode("")).language ->
            FontFamily(
                Font(R.font.graphik_th_medium_ttf, FontWeight.Normal),
                Font(R.font.graphik_th_bold_ttf, FontWeight.Medium),
                Font(R.font.graphik_th_bold_ttf, FontWeight.Bold)
            )
        Locale(StringDecoder.decode(StringDecoderD.lookup(22))).language ->
                    FontFamily(
                        Font(R.font.kufi_regular_ttf, FontWeight.Normal),
                        Font(R.font.kufi_bold_ttf, FontWeight.Medium),
                        Font(R.font.kufi_bold_ttf, FontWeight.Bold)
                    )
        else -> FontFamily.appFontFamily()
    }
    // With no alternate family, the text is returned without any spans.
    if (altFont == FontFamily.appFontFamily()) return AnnotatedString(text)

    // Only regex matches are appended, in order; text between matches is left out of the result.
    return buildAnnotatedString {
        // Text matched by the first group keeps the app font; the rest uses the locale's font.
        fontTagPattern.findAll(text).forEach { match ->
            val fontFamily = if (match.groups[1] != null) FontFamily.appFontFamily() else altFont
            withStyle(SpanStyle(fontFamily = fontFamily)) { append(match.value) }
        }
    }
}
