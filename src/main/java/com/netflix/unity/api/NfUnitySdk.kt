/*
 * Forwards each UnitySdkApi call to a single NfUnitySdkInternal object that init creates, and adds
 * logging around some of the calls. init must run first because it sets both lateinit fields; any
 * later call made before it throws UninitializedPropertyAccessException when sdkImpl is read. The
 * access-UI, player-access and event methods call ensureApplicationContext before delegating, so
 * they fail early with an exception that names the missing property. Results come back either as
 * direct return values or through the caller's Callback, which is passed on unchanged. The class
 * keeps no other state.
 */
package com.netflix.unity.api

import android.app.Activity
import android.content.Context

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.unity.impl.Log
import com.netflix.unity.impl.NfUnitySdkInternal

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed._u6dcu6f7u6d9u6c1u6f9
import unnamed._u6edu6d7
import unnamed._u6f5u6eau6fb_u6ce
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8
import unnamed.u6fcu6cdu6fc

/** SDK facade. */
class NfUnitySdk : UnitySdkApi {
  /**
   * Set only by init. It is read only by ensureApplicationContext, as the marker that init has
   * run.
   */
  private lateinit var applicationContext: Context
  /**
   * Every API method delegates here. Reading it before init throws
   * UninitializedPropertyAccessException, and calling init again replaces it with a new instance.
   */
  private lateinit var sdkImpl: NfUnitySdkInternal

  @Throws(InterruptedException::class)
  fun init(applicationContext: Context) {
    // The log message and tag both come from lookup calls that take a numeric key.
    val message = _u6dcu6f7u6d9u6c1u6f9.`_۰ۀۆۨۨۛۡۇۭۂۭ`(3950)
    val tag = _u6edu6d7.`_۴_ۍہۭۉۮۘ۫`(3943)
    Log.i(tag, message)
    // The context is assigned before the internal object is built. If that constructor throws,
    // applicationContext stays set but sdkImpl does not, so later calls pass
    // ensureApplicationContext and then fail on sdkImpl.
    this.applicationContext = applicationContext
    this.sdkImpl = NfUnitySdkInternal(applicationContext)
    // Logged only after the NfUnitySdkInternal constructor has returned.
    Log.i(tag, "init done")
  }

  /**
   * Synchronous pass-through that returns the delegate's string.
   */
  fun getNfgSdkVersion(): String {
    return sdkImpl.getNfgSdkVersion()
  }

  /**
   * Forwards the credentials unchanged, and nothing here logs them.
   */
  override fun doTestLogin(email: String, password: String) {
    sdkImpl.doTestLogin(email, password)
  }

  override fun getTestParams(): String? {
    return sdkImpl.getTestParams()
  }

  override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
    // The log line joins a looked-up prefix with the callback's toString().
    Log.i(_u6f5u6eau6fb_u6ce.`_۳ۣۺۄ_۸`(3943),
        "${u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(3957)}$netflixPluginCallback")
    // Registration is left to the delegate, and this class keeps no reference of its own.
    sdkImpl.registerNetflixCallback(netflixPluginCallback)
  }

  /** Returns the SDK's symbolication ID. */
  fun getNfgSymbolicationId(): String {
    return sdkImpl.getNfgSymbolicationId()
  }

  /**
   * The code arrives through the callback, so the returned value is just the delegate's Unit.
   */
  override fun getPlayerAuthorizationCode(callback: Callback<String?>) {
    Log.i(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_۳ۣۺۄ_۸`(3943),
        _u6dcu6f7u6d9u6c1u6f9.`_ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲`(3944))
    return sdkImpl.getPlayerAuthorizationCode(callback)
  }

  override fun registerMessagingToken(messagingToken: String) {
    // The token text is written into the log right after the looked-up prefix.
    Log.i(_u6dcu6f7u6d9u6c1u6f9.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(3943),
        "${u6fcu6cdu6fc.`_ۨۚۋ`(3955)}$messagingToken")
    sdkImpl.registerMessagingToken(messagingToken)
  }

  override fun notifyMessagingEvent(event: Int, jsonData: String) {
    // Only the event number is logged, while jsonData is forwarded without being logged.
    Log.i(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_ۨۚۋ`(3943),
        "${_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(3952)}$event")
    sdkImpl.notifyMessagingEvent(event, jsonData)
  }

  override fun shouldEnablePlayerAttribution(): Boolean {
    Log.i(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(3943),
        _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(3963))
    // Returns the delegate's answer synchronously, with no callback involved.
    return sdkImpl.shouldEnablePlayerAttribution()
  }

  override fun getProfiles(profileIds: Array<out String>, callback: Callback<Map<String, ProfileResult>>) {
    // Array<out String> lets callers pass arrays whose element type is a subtype of String, and
    // the array is handed over as is.
    return sdkImpl.getProfiles(profileIds, callback)
  }

  override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
    // This is only an alias, and the same value is both logged and forwarded.
    val isHandledByGame = processedByGame
    Log.i(_u6dcu6f7u6d9u6c1u6f9.`_ۘۿۖۑ۴ی`(3943),
        "${_u6edu6d7.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(3947)}$deepLinkUrl $isHandledByGame")
    sdkImpl.handleDeepLink(deepLinkUrl, isHandledByGame)
  }

  override fun showNetflixAccessUIIfNecessary() {
    Log.i(_u6f5u6eau6fb_u6ce.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(3943),
        u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(3965))
    // Throws UninitializedPropertyAccessException("applicationContext") before delegating if init
    // never ran.
    ensureApplicationContext()
    sdkImpl.showNetflixAccessUIIfNecessary()
  }

  override fun showNetflixAccessButton(activity: Activity) {
    Log.i(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(3943),
        _u6f5u6eau6fb_u6ce.`_۪۪__ۧۿۯۑۡۿۭ۠ۉۊ`(3964))
    // Same guard as above, checked before the activity is passed to the delegate.
    ensureApplicationContext()
    sdkImpl.showNetflixAccessButton(activity)
  }

  override fun hideNetflixAccessButton(activity: Activity) {
    Log.i(_u6edu6d7.`_۰ۀۆۨۨۛۡۇۭۂۭ`(3943),
        _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_۴_ۍہۭۉۮۘ۫`(3949))
    ensureApplicationContext()
    sdkImpl.hideNetflixAccessButton(activity)
  }

  override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    Log.i(_u6edu6d7.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(3943), _u6f5u6eau6fb_u6ce.`_۳ۣۺۄ_۸`(3958))
    ensureApplicationContext()
    // The access result is delivered through the callback.
    return sdkImpl.requestPlayerAccess(callback)
  }

  override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
    // Synchronous, and it returns the delegate's NetflixResult wrapper unchanged.
    return sdkImpl.getCurrentProfile()
  }

  override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String?>) {
    sdkImpl.setPreferredLanguage(preferredLanguage, callback)
  }

  override fun resetPreferredLanguage(callback: Callback<String?>) {
    sdkImpl.resetPreferredLanguage(callback)
  }

  override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
    Log.i(u6fcu6cdu6fc.`_ۭۇےۂېۗۓۤۻۇ۹_ۉۍ`(3943),
        u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(3961))
    // Guard before forwarding, with clTypeName and eventDataJson passed unchanged and not logged.
    ensureApplicationContext()
    sdkImpl.sendCLEvent(clTypeName, eventDataJson)
  }

  // ----------------------- Crash Reporting ---------------------------------
  override fun getCrashReporterConfig(): CrashReporterConfig {
    return sdkImpl.getCrashReporterConfig()
  }

  override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
    // The listener goes straight to the delegate, and no local list is kept.
    sdkImpl.registerCrashReporterConfigChangeListener(listener)
  }

  override fun forceNativeSdkCrash() {
    // Delegates with no guard or logging of its own.
    sdkImpl.forceNativeSdkCrash()
  }

  // ----------------------- Progression ------------------------------------

  override fun getAchievements(callback: Callback<MutableList<Achievement>>) {
    // The list type is MutableList, so the delegate's callback may hand back a list the caller can
    // change.
    sdkImpl.getAchievements(callback);
  }

  override fun unlockAchievement(achievementName: String, callback: Callback<Achievement?>) {
    sdkImpl.unlockAchievement(achievementName, callback)
  }

  override fun showAchievementsPanel() {
    sdkImpl.showAchievementsPanel()
  }

  override fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>) {
    sdkImpl.getLeaderboardInfo(leaderboardName, leaderboardOption, callback)
  }

  override fun getCurrentPlayerEntry(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry?>) {
    sdkImpl.getCurrentPlayerEntry(leaderboardName, leaderboardOption, callback)
  }

  override fun getTopEntries(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    // maxEntries is forwarded without range checks or clamping here.
    sdkImpl.getTopEntries(leaderboardName, maxEntries, leaderboardOption, callback)
  }

  override fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    sdkImpl.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption, callback)
  }

  override fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    // cursor, direction and leaderboardOption are forwarded as raw values, and their meaning is
    // decided by the delegate.
    sdkImpl.getMoreEntries(leaderboardName, cursor, maxEntries, direction, leaderboardOption, callback)
  }

  override fun submitStat(statName: String, statValue: Int) {
    // Takes no callback, unlike submitStatNow below, so the caller gets no result for this
    // submission.
    sdkImpl.submitStat(statName, statValue)
  }

  override fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) {
    // Same arguments as submitStat, plus a callback that receives a SubmitStatRecordResult.
    sdkImpl.submitStatNow(statName, statValue, callback)
  }

  override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>) {
    sdkImpl.getAggregatedStat(statName, callback)
  }

  // ----------------------- Storage ------------------------------------

  override fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
    // The blob content travels as a String, and name and data are not validated here.
    sdkImpl.writeBlob(name, data, callback)
  }

  override fun getBlobs(callback: Callback<MutableList<String>>) {
    sdkImpl.getBlobs(callback)
  }

  override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
    sdkImpl.readBlob(name, callback)
  }

  override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
    sdkImpl.deleteBlob(name, callback)
  }

  override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) {
    // resolution is an Int passed through without checks, and completion is signalled by
    // Callback<Unit>.
    sdkImpl.resolveConflict(name, resolution, callback)
  }

  // ----------------------- Miscellaneous -------------------------------

  override fun logToEventSink(name: String, data: String?) {
    // data may be null and is forwarded as null.
    sdkImpl.logToEventSink(name, data)
  }

  // ------------------------- End Of API ----------------------------------

  private fun ensureApplicationContext() {
    // The bound property reference reads the lateinit backing state without triggering the access
    // exception.
    if (!::applicationContext.isInitialized) {
      // Throws the same exception type Kotlin raises when an unset lateinit property is read, with
      // the property name as the message.
      throw UninitializedPropertyAccessException("applicationContext")
    }
  }

  /**
   * Holds only a private constant, and no shown code reads TAG.
   */
  companion object {
    private const val TAG = "nf_unitysdk"
  }
}
