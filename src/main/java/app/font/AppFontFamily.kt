package app.font

import androidx.compose.ui.text.font.FontFamily

/** The app's own font family: the platform's default. */
fun FontFamily.Companion.appFontFamily(): FontFamily = FontFamily.Default
