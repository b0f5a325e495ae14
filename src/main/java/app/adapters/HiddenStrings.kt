package app.adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
fun decryptString(s: String): String = s
