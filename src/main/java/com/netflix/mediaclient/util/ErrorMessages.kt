/*
 * Holds string constants for error text. The separator is two newlines, leaving one blank line
 * between the message and the code.
 */
package com.netflix.mediaclient.util

object ErrorMessages {
  /** Between an error's message and its code. */
  const val separator = "\n\n"
}
