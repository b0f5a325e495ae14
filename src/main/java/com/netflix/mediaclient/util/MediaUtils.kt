/*
 * Every call opens the same private preferences file. Reads go through getAll, so each typed read
 * copies the whole map and then casts the one value it wants. Every write opens its own editor and
 * commits it synchronously, returning whether the write reached disk. get and put are aliases of
 * getString and putString.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's settings, kept in its SharedPreferences file. Each put is committed; a null string
 * removes the key. A read gives the default where the key holds a value of another type.
 */
object MediaUtils {
    /**
     * Every reader and writer uses this name; changing it points them all at a new, empty file.
     */
    private const val PREFERENCES = "nfgsdk"

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? = preferences(context).all[key] as? String ?: defaultValue

    @JvmStatic
    fun get(context: Context, key: String, defaultValue: String?): String? = getString(context, key, defaultValue)

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int = preferences(context).all[key] as? Int ?: defaultValue

    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long = preferences(context).all[key] as? Long ?: defaultValue

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = preferences(context).all[key] as? Boolean ?: false

    @JvmStatic
    fun putString(context: Context, key: String, value: String?): Boolean = preferences(context).edit().putString(key, value).commit()

    @JvmStatic
    fun put(context: Context, key: String, value: String?): Boolean = putString(context, key, value)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int): Boolean = preferences(context).edit().putInt(key, value).commit()

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long): Boolean = preferences(context).edit().putLong(key, value).commit()

    @JvmStatic
    fun remove(context: Context, key: String): Boolean = preferences(context).edit().remove(key).commit()

    /** Writes the settings to disk now. */
    @JvmStatic
    fun sync(context: Context): Boolean = preferences(context).edit().commit()

    /** Whether an MSL error carries the given code. */
    @JvmStatic
    fun hasErrorCode(errorCode: Int?, code: Int): Boolean = errorCode == code
}
