/*
 * The public crash API is empty. The extended one gives the config, config-change listeners, the
 * build's symbolication id and a forced crash.
 */
package com.netflix.games.performance.crashreporting

interface CrashReportingApi

interface CrashReportingExtendedApi : CrashReportingApi {
  fun registerConfigChangeListener(listener: ConfigChangeListener)

  fun getSymbolicationId(): String

  fun getCrashReporterConfig(): CrashReporterConfig

  fun forceCrash()
}

fun interface ConfigChangeListener {
  fun onConfigChanged(config: CrashReporterConfig)
}

data class CrashReporterConfig(val enabled: Boolean, val sampleRate: Double)
