package adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object SingleNullableStringAdapter {
  @JvmStatic fun decodeString(s: String): String = s
}
