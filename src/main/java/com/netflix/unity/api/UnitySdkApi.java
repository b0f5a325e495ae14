/*
 * Lists every call the game bridge accepts, grouped by area: messaging and deep links, player
 * access and sign-in, language, profiles, stats, achievements, leaderboards, crash reporting,
 * event delivery and cloud save blobs. Most results come back through a Callback rather than a
 * return value. Only getCurrentProfile, getCrashReporterConfig, getTestParams and
 * shouldEnablePlayerAttribution answer at once. Events from the SDK reach the game through the
 * NetflixPluginCallback passed to registerNetflixCallback.
 */
package com.netflix.unity.api;

import android.app.Activity;

import com.netflix.games.Callback;
import com.netflix.games.NetflixResult;
import com.netflix.games.performance.crashreporting.ConfigChangeListener;
import com.netflix.games.performance.crashreporting.CrashReporterConfig;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.games.player.profiles.CurrentProfile;
import com.netflix.games.player.profiles.ProfileResult;
import com.netflix.games.progression.achievements.Achievement;
import com.netflix.games.progression.leaderboards.LeaderboardEntry;
import com.netflix.games.progression.leaderboards.LeaderboardInfo;
import com.netflix.games.progression.leaderboards.LeaderboardPage;
import com.netflix.games.progression.stats.AggregatedStat;
import com.netflix.games.progression.stats.SubmitStatRecordResult;
import com.netflix.games.storage.blobs.DeletePlayerBlobResult;
import com.netflix.games.storage.blobs.ReadPlayerBlobResult;
import com.netflix.games.storage.blobs.WritePlayerBlobResult;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The calls a game makes on the SDK. Declared in Java so that its two implementations, which
 * disagree on the nullability of some callback types, both override it.
 */
public interface UnitySdkApi {
    void notifyMessagingEvent(int event, String jsonData);

    void handleDeepLink(String deepLinkUrl, boolean processedByGame);

    void registerMessagingToken(String messagingToken);

    void requestPlayerAccess(Callback<PlayerAccessInfo> callback);

    void showNetflixAccessUIIfNecessary();

    /**
     * Both button calls take the activity the button is shown in or removed from.
     */
    void showNetflixAccessButton(Activity activity);

    void hideNetflixAccessButton(Activity activity);

    void getPlayerAuthorizationCode(Callback<String> callback);

    boolean shouldEnablePlayerAttribution();

    String getTestParams();

    void logToEventSink(String name, String data);

    void sendCLEvent(String clTypeName, String eventDataJson);

    void doTestLogin(String email, String password);

    /**
     * Both language calls report back through a callback typed with String.
     */
    void setPreferredLanguage(String preferredLanguage, Callback<String> callback);

    void resetPreferredLanguage(Callback<String> callback);

    /**
     * Several profile ids go in one call; the answer is a map from String to ProfileResult.
     */
    void getProfiles(String[] profileIds, Callback<Map<String, ProfileResult>> callback);

    /**
     * Returns its result directly, wrapped in NetflixResult, instead of through a callback.
     */
    NetflixResult<CurrentProfile> getCurrentProfile();

    /**
     * Takes no callback, unlike submitStatNow, which reports a SubmitStatRecordResult.
     */
    void submitStat(String statName, int statValue);

    void submitStatNow(String statName, int statValue, Callback<SubmitStatRecordResult> callback);

    void getAggregatedStat(String statName, Callback<AggregatedStat> callback);

    void getAchievements(Callback<List<Achievement>> callback);

    void showAchievementsPanel();

    void unlockAchievement(String achievementName, Callback<Achievement> callback);

    void getLeaderboardInfo(String leaderboardName, int leaderboardOption, Callback<LeaderboardInfo> callback);

    void getTopEntries(String leaderboardName, int maxEntries, int leaderboardOption, Callback<LeaderboardPage> callback);

    void getCurrentPlayerEntry(String leaderboardName, int leaderboardOption, Callback<LeaderboardEntry> callback);

    void getEntriesAroundCurrentPlayer(String leaderboardName, int maxEntries, int leaderboardOption, Callback<LeaderboardPage> callback);

    /**
     * Unlike the other leaderboard reads, this takes a cursor string and an int direction; the
     * option is passed as an int throughout.
     */
    void getMoreEntries(String leaderboardName, String cursor, int maxEntries, int direction, int leaderboardOption, Callback<LeaderboardPage> callback);

    /**
     * The listener is registered for config changes, and getCrashReporterConfig reads the current
     * config directly.
     */
    void registerCrashReporterConfigChangeListener(ConfigChangeListener listener);

    CrashReporterConfig getCrashReporterConfig();

    void registerNetflixCallback(NetflixPluginCallback netflixPluginCallback);

    void forceNativeSdkCrash();

    /**
     * The callback is typed with Unit, so success carries no value.
     */
    void resolveConflict(String name, int resolution, Callback<Unit> callback);

    void deleteBlob(String name, Callback<DeletePlayerBlobResult> callback);

    /**
     * Blob names come back as a list of strings, and each blob is then read, written or deleted by
     * its name.
     */
    void getBlobs(Callback<List<String>> callback);

    void readBlob(String name, Callback<ReadPlayerBlobResult> callback);

    void writeBlob(String name, String data, Callback<WritePlayerBlobResult> callback);
}
