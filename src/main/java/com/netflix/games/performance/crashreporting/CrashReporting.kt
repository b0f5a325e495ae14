/*
 * Keeps a cached crash-reporter config, read from the SDK's shared preferences. A preference
 * listener registered at construction refreshes the cache and tells the reporter's listeners of
 * each real change. The config field is volatile and the listener list is copy-on-write, so other
 * threads read the latest config and may register at any time.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import android.content.SharedPreferences
import com.netflix.mediaclient.util.MediaUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The crash reporting API: the reporter's config, its listeners, and the SDK build's id. The config
 * comes from the SDK's settings (enabled unless set otherwise, every crash sampled); when they
 * change it, the listeners are called with the new config.
 */
class CrashReporting(context: Context) : CrashReportingExtendedApi {
  /**
   * Copy-on-write lets a listener be added while a change is being delivered without disturbing
   * that loop.
   */
  private val listeners = CopyOnWriteArrayList<ConfigChangeListener>()
  private val settings = MediaUtils.preferences(context)
  /**
   * Declared after settings, because readConfig needs settings when this field is initialized.
   */
  @Volatile private var config = readConfig()

  // Kept in a field: SharedPreferences holds its listeners weakly.
  private val settingsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
    val newConfig = readConfig()
    // Only the two config keys count, and only a change in the parsed values does. Writing a
    // sample rate of "1" over "1.0" parses to 1.0 both times, so no listener is called.
    if ((key == KEY_ENABLED || key == KEY_SAMPLE_RATE) && newConfig != config) {
      config = newConfig
      listeners.forEach { it.onConfigChanged(newConfig) }
    }
  }

  /**
   * Runs after settingsListener is set, because property initializers and init blocks run in
   * declaration order.
   */
  init {
    settings.registerOnSharedPreferenceChangeListener(settingsListener)
  }

  /**
   * Both values are stored as strings. toBoolean is true only for "true" in any case, so "yes"
   * disables the reporter; a missing or unparsable rate gives 1.0.
   */
  private fun readConfig() = CrashReporterConfig(
    enabled = settings.getString(KEY_ENABLED, null)?.toBoolean() ?: true,
    sampleRate = settings.getString(KEY_SAMPLE_RATE, null)?.toDoubleOrNull() ?: 1.0,
  )

  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    // A listener added twice is called twice for each change.
    listeners.add(listener)
  }

  /** The id of this SDK build, under which its native symbols are kept. */
  override fun getSymbolicationId(): String = SYMBOLICATION_ID

  override fun getCrashReporterConfig(): CrashReporterConfig = config

  /** Crashes the app on purpose, to try the crash reporter. */
  override fun forceCrash() {
    throw IllegalStateException("forced SDK crash")
  }

  companion object {
    private const val SYMBOLICATION_ID = "28.82285480"

    /** The SDK settings the config is read from. */
    const val KEY_ENABLED = "crashReporterEnabled"
    const val KEY_SAMPLE_RATE = "crashReporterSampleRate"
  }
}
