/*
 * putLong commits at once through MediaUtils. putBoolean only stages a value on the caller's
 * editor, which takes effect when commit is called on that same editor.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Writes to the SDK's settings (see [MediaUtils]), or to an editor the caller commits.
 */
object PreferenceUtils {
    @JvmStatic
    fun putLong(context: Context, key: String, value: Long): Boolean = MediaUtils.putLong(context, key, value)

    @JvmStatic
    fun putBoolean(editor: SharedPreferences.Editor, key: String, value: Boolean) {
        editor.putBoolean(key, value)
    }

    @JvmStatic
    fun commit(editor: SharedPreferences.Editor): Boolean = editor.commit()
}
