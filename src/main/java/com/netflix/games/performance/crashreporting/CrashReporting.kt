package com.netflix.games.performance.crashreporting

/** The crash reporting API: the reporter's config, its listeners, and the SDK build's id. */
class CrashReporting : CrashReportingExtendedApi {
  private val listeners = mutableListOf<ConfigChangeListener>()
  private val config = CrashReporterConfig(enabled = true, sampleRate = 1.0)

  @Synchronized
  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    listeners.add(listener)
  }

  /** The id of this SDK build, under which its native symbols are kept. */
  override fun getSymbolicationId(): String = SYMBOLICATION_ID

  @Synchronized override fun getCrashReporterConfig(): CrashReporterConfig = config

  /** Crashes the app on purpose, to try the crash reporter. */
  override fun forceCrash() {
    throw IllegalStateException("forced SDK crash")
  }

  private companion object {
    const val SYMBOLICATION_ID = "28.82285480"
  }
}
