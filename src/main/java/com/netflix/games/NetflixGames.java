package com.netflix.games;

import android.content.Context;

import com.netflix.games.messaging.deeplinks.DeepLinksApi;
import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.performance.crashreporting.CrashReporting;
import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.performance.telemetry.TelemetryApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.progression.achievements.AchievementsApi;
import com.netflix.games.progression.leaderboards.LeaderboardsApi;
import com.netflix.games.progression.stats.StatsApi;
import com.netflix.games.storage.blobs.BlobStoreApi;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.service.user.UserAgent;

import java.util.Collections;
import java.util.List;

import app.analytics.GateController;
import app.auth.msl.MslAgent;
import app.deviceauth.WidevineAuthAgent;
import app.graphql.GraphQLAgentImpl;
import app.leaderboards.LeaderboardsImpl;
import app.leaderboards.logging.LeaderboardHost;
import app.platform.PlatformAgentImpl;
import app.settings.StartupSettingsLoader;
import auth.Agent2;
import drm.error.DrmErrorReporter;
import kotlinx.coroutines.Dispatchers;
import logging.CloudSaveEventLogger;
import zenvadex.PlayerBlobStore;
import zenvadex.ZenvaDexManager;

/**
 * The SDK's entry for the game: the first getInstance() starts the platform, then hands out the
 * SDK's APIs. The application context comes from the SDK's content provider (attach).
 */
public final class NetflixGames {
    private static Context appContext;
    private static NetflixGames instance;

    private final NetflixPlatform platform;
    private final Agent2 accessApi;
    private final CrashReporting crashReportingApi = new CrashReporting();
    private final LeaderboardsApi leaderboardsApi;
    private final BlobStoreApi blobStoreApi;

    private NetflixGames(Context context) {
        new StartupSettingsLoader(context);
        platform = new NetflixPlatform(context, clientContext -> {
            DrmErrorReporter drmErrorReporter = new DrmErrorReporter(clientContext.d());
            return List.of(
                new UserAgent(clientContext, Collections.emptyList()),
                new GateController(clientContext),
                new PlatformAgentImpl(clientContext),
                new WidevineAuthAgent(clientContext, Collections.emptyList(), drmErrorReporter, Dispatchers.getDefault()),
                new MslAgent(clientContext, drmErrorReporter,
                        List.of(WidevineAuthAgent.class.getName(), PlatformAgentImpl.class.getName())),
                new GraphQLAgentImpl(clientContext, List.of(MslAgent.class.getName())));
        });
        NetflixPlatformProvider.setNetflixPlatform(platform);
        accessApi = new Agent2(platform);
        leaderboardsApi = new LeaderboardsImpl(new LeaderboardHost(), platform);
        blobStoreApi = new PlayerBlobStore(new ZenvaDexManager(context, new CloudSaveEventLogger()), platform);
        platform.start();
    }

    /** Called when the host app starts, by the SDK's content provider; a new app starts anew. */
    public static synchronized void attach(Context context) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            instance = null;
        }
    }

    public static synchronized NetflixGames getInstance() {
        if (instance == null) {
            if (appContext == null) {
                throw new IllegalStateException("NetflixGames: the SDK's content provider has not started");
            }
            instance = new NetflixGames(appContext);
        }
        return instance;
    }

    public NetflixPlatform getPlatform() {
        return platform;
    }

    public AccessApi getAccessApi() {
        return accessApi;
    }

    public ProfilesApi getProfilesApi() {
        return null;
    }

    public StatsApi getStatsApi() {
        return null;
    }

    public AchievementsApi getAchievementApi() {
        return null;
    }

    public LeaderboardsApi getLeaderboardsApi() {
        return leaderboardsApi;
    }

    public BlobStoreApi getBlobStoreApi() {
        return blobStoreApi;
    }

    public CrashReportingApi getCrashReportingApi() {
        return crashReportingApi;
    }

    public TelemetryApi getTelemetryApi() {
        return null;
    }

    public DeepLinksApi getDeepLinksApi() {
        return null;
    }

    public NotificationsApi getNotificationsApi() {
        return null;
    }
}
