/*
 * Serves no data: each query, insert, update, delete and type lookup returns null or zero. The
 * class exists for onCreate, which attaches the SDK to the provider's context.
 */
package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.netflix.games.NetflixGames

/**
 * The SDK's content provider, declared in its manifest so that it comes up with the host app:
 * it hands the SDK the application context before the game's first call.
 */
class NgpContentProvider : ContentProvider() {
  override fun onCreate(): Boolean {
    // A provider's context is set before onCreate runs, so the assertion holds; returning true
    // marks the provider as loaded.
    NetflixGames.attach(context!!)
    return true
  }

  override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

  override fun getType(uri: Uri): String? = null

  override fun insert(uri: Uri, values: ContentValues?): Uri? = null

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
