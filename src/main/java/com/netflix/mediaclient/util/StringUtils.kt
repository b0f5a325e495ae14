/*
 * Null-tolerant string helpers. isEmpty treats blanks as empty and isNullOrEmpty does not, so "  "
 * is empty for the first but not the second. areEqual and isSame both compare contents, with null
 * equal only to null.
 */
package com.netflix.mediaclient.util

object StringUtils {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun areEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun isSame(a: String?, b: String?): Boolean = a == b
}
