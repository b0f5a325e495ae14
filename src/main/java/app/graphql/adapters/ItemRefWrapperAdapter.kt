package app.graphql.adapters

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
object ItemRefWrapperAdapter {
  @JvmStatic fun decode(s: String): String = s
}
