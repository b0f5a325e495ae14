/*
 * Stores and reads strings in one private preferences file named by a constant.
 */
package com.netflix.mediaclient.util

import android.content.Context

/** Entries kept across launches in the SDK's own preferences file; a null value removes the entry. */
class EntryNode(context: Context) {
  private val preferences = context.getSharedPreferences("nfgsdk_entries", Context.MODE_PRIVATE)

  fun get(key: String): String? = preferences.getString(key, null)

  fun put(key: String, value: String?) {
    // commit writes to disk before it returns, blocking the caller, and its success result is
    // dropped. Passing null to putString removes the key.
    preferences.edit().putString(key, value).commit()
  }
}
