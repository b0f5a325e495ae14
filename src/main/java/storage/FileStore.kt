/*
 * Appends lines to the file "current" under the object's lock. rotate deletes "previous" and
 * renames "current" to it, so the store keeps at most two files.
 */
package storage

import java.io.File

/**
 * Lines kept in files of a directory: appended to the current file; rotate() starts a new one and
 * keeps the one before.
 */
class FileStore(val directory: File) {
  private val current = File(directory, "current")

  @Synchronized
  fun append(lines: List<String>) {
    if (lines.isNotEmpty()) current.appendText(lines.joinToString("\n", postfix = "\n"))
  }

  @Synchronized
  fun rotate() {
    val previous = File(directory, "previous")
    previous.delete()
    current.renameTo(previous)
  }
}
