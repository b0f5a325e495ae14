/*
 * Implements UnitySdkApi and SdkContext by forwarding each call to the singleton from
 * NetflixGames.getInstance(), converting plain ints from the caller into the SDK's enums where
 * needed. Notification, deep-link, token, player-access, access-UI and CL-event calls run inline
 * on the main thread; from any other thread they are posted to a main-looper Handler and return
 * before the work runs. The constructor posts init() to the main thread and waits on a latch until
 * init() has read the manifest logging flag and registered an EventSenderImpl built from this
 * instance. Test helpers use a content provider and a broadcast scoped to the app's own package,
 * and the plugin callback lives in a static companion field.
 */
package com.netflix.unity.impl

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.api.UnitySdkApi

import java.util.concurrent.CountDownLatch

import unnamed.StringDecoderA
import unnamed.StringDecoderB
import unnamed.StringDecoderC
import unnamed.StringDecoderD
import unnamed.EncodedStringLookup
import unnamed.EventStrings
import unnamed.BatchKeys

/**
 * Construction blocks the calling thread until init() has run on the main thread, which is why the
 * constructor declares InterruptedException from latch.await().
 */
class NfUnitySdkInternal @Throws(InterruptedException::class) constructor(private val applicationContext: Context) : UnitySdkApi, SdkContext {

  /**
   * Default-configured Gson exposed through SdkContext, so EventSenderImpl and other SdkContext
   * users share this single instance.
   */
  override val gson: Gson = GsonBuilder().create()
  private val mainHandler: Handler
  private val netflixGames: NetflixGames
  /**
   * One-shot gate with a count of 1. It is released only by the countDown() at the end of init(),
   * after the event handler has been registered.
   */
  private var latch: CountDownLatch = CountDownLatch(1)

  /**
   * Returns this instance typed as SdkContext; init() passes it to EventSenderImpl.
   */
  private val sdkContext: SdkContext
    get() = this

  /**
   * Handler posts run in FIFO order, so calls posted from one background thread reach the SDK in
   * the order they were made.
   */
  override fun notifyMessagingEvent(
      event: Int,
      jsonData: String,
  ) {
    if (isOnMainThread) {
      doHandleNotificationEvent(event, jsonData)
    } else {
      mainHandler.post { doHandleNotificationEvent(event, jsonData) }
    }
  }

  override fun handleDeepLink(
      deepLinkUrl: String,
      processedByGame: Boolean,
  ) {
    if (isOnMainThread) {
      doHandleDeeplink(deepLinkUrl, processedByGame)
    } else {
      mainHandler.post { doHandleDeeplink(deepLinkUrl, processedByGame) }
    }
  }

  override fun registerMessagingToken(messagingToken: String) {
    if (isOnMainThread) {
      doRegisterNotificationToken(messagingToken)
    } else {
      mainHandler.post { doRegisterNotificationToken(messagingToken) }
    }
  }

  /**
   * Logs the request, then dispatches like the other main-thread calls; the callback is handed to
   * the SDK as is, so the thread it runs on depends on the SDK.
   */
  override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    Log.i(BatchKeys.text(4004), EventStrings.stringAt(3958))

    if (isOnMainThread) {
      doRequestPlayerAccess(callback)
    } else {
      mainHandler.post { doRequestPlayerAccess(callback) }
    }
  }

  override fun showNetflixAccessUIIfNecessary() {
    Log.i(StringDecoderB.stringAt(4004), EventStrings.decode(3965))

    if (isOnMainThread) {
      doShowNetflixUIIfNecessary()
    } else {
      mainHandler.post { doShowNetflixUIIfNecessary() }
    }
  }

  /**
   * Unlike requestPlayerAccess, this and hideNetflixAccessButton call the SDK directly on the
   * caller's thread with the caller's Activity.
   */
  override fun showNetflixAccessButton(activity: Activity) {
    Log.i(StringDecoderD.forIndex(4004), EventStrings.string(3964))

    netflixGames.getAccessApi().showNetflixAccessButton(activity)
  }

  override fun hideNetflixAccessButton(activity: Activity) {
    Log.i(EncodedStringLookup.value(4004), StringDecoderC.find(3949))

    netflixGames.getAccessApi().hideNetflixAccessButton(activity)
  }

  override fun getPlayerAuthorizationCode(callback: Callback<String?>) {
    Log.i(StringDecoderB.text(4004), StringDecoderC.value(3944))

    netflixGames.getAccessApi().getPlayerAuthorizationCode(callback)
  }

  override fun shouldEnablePlayerAttribution(): Boolean {
    return netflixGames.getTelemetryApi().shouldEnablePlayerAttribution()
  }

  /**
   * Not part of UnitySdkApi; the SDK version is a fixed literal rather than a value read at
   * runtime.
   */
  fun getNfgSdkVersion(): String {
    return "1.2.1+28.82285480"
  }

  override fun getTestParams(): String {
    val tag = StringDecoderB.string(4004)
    try {
      Log.e(tag, "getTestParams()")

      val contentProviderUri: Uri =
          Uri.parse("content://" + applicationContext.packageName + ".provider/testparams")
      contentProviderUri.also {
        applicationContext.contentResolver.query(
                it,
                null,
                null,
                null,
            )
            ?.use { cursor ->
              if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(TEST_PARAMS_COLUMN)
                if (columnIndex >= 0) {
                  return cursor.getString(columnIndex)
                }
              }
            }
      }
    } catch (e: Exception) {
      Log.e(tag, "getTestParams() failed with exception")
      Log.e(tag, e.localizedMessage)
    }

    return ""
  }

  override fun logToEventSink(name: String, data: String?) {
    val tag = StringDecoderC.stringAt(4004)
    val contextString = "logToEventSink(" + name + StringDecoderA.fetch(147) + data + ")"
    try {
      Log.e(tag, contextString)

      val contentProviderUri: Uri =
          Uri.parse("content://" + applicationContext.packageName + ".provider/eventlog")
      contentProviderUri.also {
        val values =
            ContentValues().apply {
              put(EVENT_NAME_COLUMN, name)
              put(EVENT_DATA_COLUMN, data)
            }
        applicationContext.contentResolver.insert(it, values)
      }
    } catch (e: Exception) {
      Log.e(tag, contextString + StringDecoderC.entry(4024))
      Log.e(tag, e.localizedMessage)
    }
  }

  override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
    Log.i(EncodedStringLookup.resolve(4004), BatchKeys.find(3961))

    if (isOnMainThread) {
      doSendCLEvent(clTypeName, eventDataJson)
    } else {
      mainHandler.post { doSendCLEvent(clTypeName, eventDataJson) }
    }
  }

  /**
   * setPackage limits delivery of the broadcast to receivers inside this app's own package; the
   * email and password travel as intent extras.
   */
  override fun doTestLogin(email: String, password: String) {
    val intent = Intent().also {
      it.action = EventStrings.value(4009)
      it.setPackage(applicationContext.packageName)
      it.putExtra(EventStrings.value(1377), email)
      it.putExtra(BatchKeys.entry(3938), password)
    }
    applicationContext.sendBroadcast(intent)
  }

  override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String?>) {
    netflixGames.getProfilesApi().setPreferredLanguage(preferredLanguage, callback)
  }

  override fun resetPreferredLanguage(callback: Callback<String?>) {
    netflixGames.getProfilesApi().resetPreferredLanguage(callback)
  }

  /**
   * The ids are joined only for the verbose log line; the SDK receives them as a List copied from
   * the vararg array.
   */
  override fun getProfiles(
      profileIds: Array<out String>,
      callback: Callback<MutableMap<String, ProfileResult>>,
  ) {
    val msg = "getProfiles: [${java.lang.String.join(EventStrings.load(969), *profileIds)}]"
    Log.v(StringDecoderD.get(4004), msg)

    netflixGames.getProfilesApi().getProfiles(profileIds.toList(), callback)
  }

  override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
    return netflixGames.getProfilesApi().getCurrentProfile()
  }

  /**
   * Fire-and-forget: no callback is passed, unlike submitStatNow, which hands the caller's
   * callback to submitStatRecordNow.
   */
  override fun submitStat(statName: String, statValue: Int) {
    Log.d(EncodedStringLookup.unpack(4004), "submitStat(\"%s\", %s)", statName, statValue)

    val statRecord = StatRecord(statName, statValue)
    netflixGames.getStatsApi().submitStatRecord(statRecord)
  }

  override fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) {
    Log.d(EncodedStringLookup.resolve(4004), "submitStatNow(\"%s\", %s)", statName, statValue)

    val statRecord = StatRecord(statName, statValue)
    netflixGames.getStatsApi().submitStatRecordNow(statRecord, callback)
  }

  override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>) {
    Log.d(StringDecoderC.fetch(4004), "getAggregatedStat(\"%s\")", statName)

    netflixGames.getStatsApi().getAggregatedStat(statName, callback)
  }

  override fun getAchievements(callback: Callback<MutableList<Achievement>>) {
    netflixGames.getAchievementApi().getAchievements(callback)
  }

  override fun showAchievementsPanel() {
    netflixGames.getAchievementApi().showAchievementsPanel()
  }

  override fun unlockAchievement(achievementName: String, callback: Callback<Achievement?>) {
    Log.d(StringDecoderD.entry(4004), "unlockAchievement(\"%s\")", achievementName)

    netflixGames.getAchievementApi().unlockAchievement(achievementName, callback)
  }

  /**
   * The leaderboard methods take raw ints from the caller and convert them with
   * LeaderboardOption.fromValue (and FetchDirection.fromValue in getMoreEntries) before calling
   * the SDK.
   */
  override fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>) {
    netflixGames.getLeaderboardsApi().getLeaderboardInfo(leaderboardName, LeaderboardOption.fromValue(leaderboardOption), callback)
  }

  override fun getTopEntries(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    netflixGames.getLeaderboardsApi().getTopLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.fromValue(leaderboardOption), callback)
  }

  override fun getCurrentPlayerEntry(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry>) {
    netflixGames.getLeaderboardsApi().getPlayerLeaderboardEntry(leaderboardName, LeaderboardOption.fromValue(leaderboardOption), callback)
  }

  override fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    netflixGames.getLeaderboardsApi().getPlayerCentricLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.fromValue(leaderboardOption), callback)
  }

  override fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
    netflixGames.getLeaderboardsApi().getMoreLeaderboardEntries(leaderboardName, cursor, maxEntries, FetchDirection.fromValue(direction), LeaderboardOption.fromValue(leaderboardOption), callback)
  }

  /**
   * The crash-reporting methods cast the SDK's crash reporting API to CrashReportingExtendedApi to
   * reach members outside the base interface; the cast throws ClassCastException if the returned
   * object is not of that type.
   */
  override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
    (netflixGames.getCrashReportingApi() as CrashReportingExtendedApi).registerConfigChangeListener(listener)
  }

  fun getNfgSymbolicationId(): String {
    return (netflixGames.getCrashReportingApi() as CrashReportingExtendedApi).getSymbolicationId()
  }

  override fun getCrashReporterConfig(): CrashReporterConfig {
    return (netflixGames.getCrashReportingApi() as CrashReportingExtendedApi).getCrashReporterConfig()
  }

  /**
   * Stores the callback in the companion's static field, so it is shared by every instance and
   * each registration replaces the previous one.
   */
  override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
    Log.i(StringDecoderA.get(4004), StringDecoderB.restore(3957))

    gGlobalCallback = netflixPluginCallback
  }

  override fun forceNativeSdkCrash() {
    (netflixGames.getCrashReportingApi() as CrashReportingExtendedApi).forceCrash()
  }

  /**
   * Each blob call wraps the caller's Callback in a lambda that forwards the SDK's result
   * unchanged; resolution is converted with ConflictResolution.fromValue.
   */
  override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) {
    netflixGames.getBlobStoreApi().resolveConflict(name, ConflictResolution.fromValue(resolution)) { callback.onResult(it) }
  }

  override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
    netflixGames.getBlobStoreApi().deletePlayerBlob(name) { callback.onResult(it) }
  }

  override fun getBlobs(callback: Callback<MutableList<String>>) {
    netflixGames.getBlobStoreApi().getPlayerBlobs { callback.onResult(it) }
  }

  override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
    netflixGames.getBlobStoreApi().readPlayerBlob(name) { callback.onResult(it) }
  }

  override fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
    // The caller's string goes into the container as its data argument unchanged; no conversion
    // happens here.
    val blob = Base64BlobContainer(data = data)
    netflixGames.getBlobStoreApi().writePlayerBlob(name, blob) { callback.onResult(it) }
  }

  private fun doHandleDeeplink(
      deepLinkURL: String,
      processedByGame: Boolean,
  ) {
    netflixGames.getDeepLinksApi().handleDeepLink(deepLinkURL, processedByGame)
  }

  /**
   * Maps the caller's int to a NotificationEvent: 0 RECEIVED, 1 PRESENTED, 2 ACKNOWLEDGED, 3
   * DISMISSED, 4 IGNORED, 5 SCHEDULED. Any other value, such as 6, throws
   * IllegalArgumentException. When the call was posted from a background thread, that exception is
   * raised on the main thread inside the posted Runnable, not in notifyMessagingEvent's caller.
   */
  private fun doHandleNotificationEvent(
      eventType: Int,
      jsonData: String,
  ) {
    val messagingEvent: NotificationEvent =
        if (eventType == 0) {
          NotificationEvent.RECEIVED
        } else if (eventType == 1) {
          NotificationEvent.PRESENTED
        } else if (eventType == 2) {
          NotificationEvent.ACKNOWLEDGED
        } else if (eventType == 3) {
          NotificationEvent.DISMISSED
        } else if (eventType == 4) {
          NotificationEvent.IGNORED
        } else if (eventType == 5) {
          NotificationEvent.SCHEDULED
        } else {
          throw IllegalArgumentException("unsupported eventType=$eventType")
        }

    Log.d("nf_unitysdkInternal", "doHandleNotificationEvent eventType: %s, messagingEvent: %s", eventType, messagingEvent)
    netflixGames.getNotificationsApi().handleNotificationEvent(messagingEvent, jsonData)
  }

  private fun doRegisterNotificationToken(notificationToken: String) {
    netflixGames.getNotificationsApi().registerNotificationToken(notificationToken)
  }

  private fun doRequestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    netflixGames.getAccessApi().requestPlayerAccess(callback)
  }

  private fun doSendCLEvent(clTypeName: String, eventDataJson: String) {
    (netflixGames.getTelemetryApi() as TelemetryExtendedApi).sendCLEvent(clTypeName, eventDataJson)
  }

  private fun doShowNetflixUIIfNecessary() {
    netflixGames.getAccessApi().showNetflixAccessUIIfNecessary()
  }

  /**
   * Compares loopers by identity. A thread that has no Looper gets null from myLooper() and is
   * therefore treated as off the main thread.
   */
  private val isOnMainThread: Boolean
    get() = Looper.myLooper() === Looper.getMainLooper()

  /**
   * Runs on the main thread only, through the post in the constructor; it must end with
   * countDown() or the constructor stays blocked.
   */
  private fun init() {
    Log.i(EncodedStringLookup.decode(4004), StringDecoderA.lookup(371))
    try {
      val appInfo =
          applicationContext.packageManager.getApplicationInfo(
              applicationContext.packageName,
              PackageManager.GET_META_DATA,
          )
      val metaData: Bundle? = appInfo.metaData
      // The manifest meta-data flag defaults to false, so Log.lockLogs() is called only when the
      // app sets it to true or when its own package info cannot be found.
      if (metaData != null && metaData.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
        Log.lockLogs()
      }
    } catch (ignored: PackageManager.NameNotFoundException) {
      Log.lockLogs()
    }

    // Registers the handler through sdkContext (this instance) before releasing the latch, so a
    // constructed instance already has its event handler in place.
    netflixGames.getAccessApi().registerEventHandler(EventSenderImpl(sdkContext))
    latch.countDown()
  }

  companion object {
    private const val TAG = "nf_unitysdkInternal"
    /**
     * Column and key names read by getTestParams and written by logToEventSink; the content
     * provider must use the same names.
     */
    private const val TEST_PARAMS_COLUMN = "test_params"
    private const val EVENT_NAME_COLUMN = "eventName"
    private const val EVENT_DATA_COLUMN = "eventData"
    private const val STATUS_OK = 0
    @JvmField
    var gGlobalCallback: NetflixPluginCallback? = null

  }

  // Initialization runs on the main thread; the constructor blocks until it has finished.
  init {
    // Kotlin runs property initializers and init blocks in declaration order, so gson and latch
    // already exist here, while mainHandler and netflixGames are assigned in this block.
    mainHandler = Handler(Looper.getMainLooper())
    netflixGames = NetflixGames.getInstance()
    // netflixGames must be assigned before this post, because init() dereferences it as soon as
    // the main thread runs the Runnable.
    mainHandler.post { this.init() }
    latch.await()
  }
}
