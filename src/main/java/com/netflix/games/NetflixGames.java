/*
 * Builds the whole SDK in a single constructor the first time getInstance runs, after attach has
 * supplied the application context. The platform is created with a factory that lists its agents,
 * each naming the agents it depends on by class name. Once the platform is published to
 * NetflixPlatformProvider, the constructor looks up agents in its registry to wire the public API
 * objects, then starts the platform. The instance is a lazily built singleton guarded by the class
 * lock, dropped and rebuilt when attach sees a different application context; the getters only
 * hand out the objects built here.
 */
package com.netflix.games;

import android.content.Context;

import com.netflix.games.messaging.deeplinks.DeepLinksApi;
import com.netflix.games.messaging.internal.DeepLinksClientImpl;
import com.netflix.games.messaging.internal.NotificationsClientImpl;
import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.performance.crashreporting.CrashReporting;
import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.performance.telemetry.TelemetryApi;
import com.netflix.games.performance.telemetry.internal.TelemetryClientImpl;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.player.profiles.internal.ProfilesClientImpl;
import com.netflix.games.progression.achievements.AchievementsApi;
import com.netflix.games.progression.leaderboards.LeaderboardsApi;
import com.netflix.games.progression.stats.StatsApi;
import com.netflix.games.storage.blobs.BlobStoreApi;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;

import java.util.Collections;
import java.util.List;

import agents.StringLookup;
import app.achievements.AchievementsImpl;
import app.agent.AgentRegistry;
import app.agent.DataAgent;
import app.analytics.GameSessionTracker;
import app.analytics.GateController;
import app.auth.msl.MslAgent;
import app.deeplink.DeepLinkHandler;
import app.deviceauth.WidevineAuthAgent;
import app.graphql.GraphQLAgentImpl;
import app.leaderboards.LeaderboardsImpl;
import app.leaderboards.logging.LeaderboardHost;
import app.platform.PlatformAgentImpl;
import app.platform.PlatformSettings;
import app.progression.StatsImpl;
import app.settings.StartupSettingsLoader;
import app.startup.ServiceInitializer;
import auth.Agent2;
import drm.error.DrmErrorReporter;
import events.EventSink;
import games.logging.GameLogger;
import kotlinx.coroutines.Dispatchers;
import logging.CloudSaveEventLogger;
import memory.CollectorRunner;
import playeridentity.PlayerIdentityService;
import telemetry.ingame.InGameEventLogger;
import telemetry.scheduler.IntScalarAdapter;
import telemetry.scheduler.KeyRefreshManager;
import zenvadex.PlayerBlobStore;
import zenvadex.ZenvaDexManager;

/**
 * The SDK's entry for the game: the first getInstance() starts the platform, then hands out the
 * SDK's APIs. The application context comes from the SDK's content provider (attach).
 */
public final class NetflixGames {
    /**
     * Set only by attach; getInstance refuses to build an instance without it.
     */
    private static Context appContext;
    /**
     * Null until the first getInstance, and reset by attach when the application context changes.
     */
    private static NetflixGames instance;

    private final NetflixPlatform platform;
    private final Agent2 accessApi;
    /**
     * Not final, so that the supplier lambda given to AchievementsImpl can refer to it before it
     * is assigned; the lambda reads the current value each time it runs.
     */
    private SdkUiImpl sdkUi; // the SDK's screens, for the access and achievements APIs (set once the platform is built)
    private final StatsImpl statsApi;
    private final AchievementsImpl achievementsApi;
    private final CrashReporting crashReportingApi;
    private final TelemetryApi telemetryApi;
    private final DeepLinksApi deepLinksApi;
    private final NotificationsApi notificationsApi;
    private final LeaderboardsApi leaderboardsApi;
    private final BlobStoreApi blobStoreApi;
    private final ProfilesApi profilesApi;

    private NetflixGames(Context context) {
        // Created only for the effects of its construction; no reference is kept.
        new StartupSettingsLoader(context);
        // The factory receives the platform's client context and returns every agent. The
        // dependency lists name other agents by class name: MslAgent lists WidevineAuthAgent and
        // PlatformAgentImpl, and GraphQLAgentImpl lists MslAgent.
        platform = new NetflixPlatform(context, clientContext -> {
            // A single DRM error reporter is shared by the Widevine and MSL agents.
            DrmErrorReporter drmErrorReporter = new DrmErrorReporter(clientContext.d());
            return List.of(
                new UserAgent(clientContext, List.of(GraphQLAgentImpl.class.getName())),
                new GateController(clientContext),
                new PlatformAgentImpl(clientContext),
                new WidevineAuthAgent(clientContext, Collections.emptyList(), drmErrorReporter, Dispatchers.getDefault()),
                new MslAgent(clientContext, drmErrorReporter,
                        List.of(WidevineAuthAgent.class.getName(), PlatformAgentImpl.class.getName())),
                new GraphQLAgentImpl(clientContext, List.of(MslAgent.class.getName())),
                new KeyRefreshManager(clientContext, new IntScalarAdapter(), Collections.emptyList()),
                new DataAgent(clientContext, Collections.emptyList()),
                new StringLookup(clientContext,
                        List.of(UserAgent.class.getName(), GateController.class.getName(), GraphQLAgentImpl.class.getName())),
                new AchievementsImpl(clientContext, List.of(UserAgent.class.getName(), GraphQLAgentImpl.class.getName()), () -> sdkUi));
        });
        // Published before any API object is built, so code that reaches the platform through the
        // provider finds it from here on.
        NetflixPlatformProvider.setNetflixPlatform(platform);
        // sdkUi is assigned only now; the achievements supplier returns null if it is called
        // before this point.
        sdkUi = new SdkUiImpl(platform.getGameAppContext(), new SdkUICLImpl());
        // Agent2's constructor reads the user agent and the gate from the registry and registers a
        // listener and a broadcast receiver, so the platform's agents must already exist.
        accessApi = new Agent2(platform, sdkUi);
        AgentRegistry registry = platform.getAgentRegistry();
        statsApi = new StatsImpl(platform);
        // The API objects reuse the agents the factory created rather than making new ones.
        achievementsApi = (AchievementsImpl) registry.findAgent(AchievementsImpl.class);
        UserAgent userAgent = (UserAgent) registry.findAgent(UserAgent.class);
        // One GameLogger is shared by telemetry, deep links, notifications and the player identity
        // service.
        GameLogger logger = new GameLogger();
        crashReportingApi = new CrashReporting(context);
        telemetryApi = new TelemetryClientImpl(new InGameEventLogger(logger, new EventSink(context),
                (GateController) registry.findAgent(GateController.class), platform.getGameAppContext()), userAgent);
        deepLinksApi = new DeepLinksClientImpl(new DeepLinkHandler(com.netflix.cl.Logger.INSTANCE, logger, DeepLinksClientImpl.TAG),
                logger, DeepLinksClientImpl.TAG, Dispatchers.getIO());
        notificationsApi = new NotificationsClientImpl(userAgent, logger, NotificationsClientImpl.TAG, Dispatchers.getIO());
        // The session tracker receives every access event through Agent2's handler list, and it is
        // registered before the platform starts.
        accessApi.registerEventHandler(
                new GameSessionTracker(registry, new app.analytics.Agent2(context), new CollectorRunner(context, registry.getThread())));
        leaderboardsApi = new LeaderboardsImpl(new LeaderboardHost(), platform);
        blobStoreApi = new PlayerBlobStore(new ZenvaDexManager(context, new CloudSaveEventLogger()), platform);
        // The trace interceptor is installed before start.
        platform.setTraceInterceptor(new ServiceInitializer(context, platform, new PlatformSettings(context)).getTracker());
        // Starts after everything except the profiles client, which is built afterwards from the
        // same registry.
        platform.start();
        // Gets the gate controller from the registry, as telemetry does, and its own EventSink.
        profilesApi = new ProfilesClientImpl(platform, userAgent, new PlayerIdentityService(platform, userAgent,
                (GateController) registry.findAgent(GateController.class), new EventSink(context), logger, "gamesProfiles"));
    }

    /** Called when the host app starts, by the SDK's content provider; a new app starts anew. */
    public static synchronized void attach(Context context) {
        // Compared by identity; a different application context drops the instance, so the next
        // getInstance rebuilds it.
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            instance = null;
        }
    }

    /**
     * Shares the class lock with attach, so an instance is built at most once for each application
     * context.
     */
    public static synchronized NetflixGames getInstance() {
        if (instance == null) {
            // Fails at once when attach has not yet run.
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
        return profilesApi;
    }

    public StatsApi getStatsApi() {
        return statsApi;
    }

    public AchievementsApi getAchievementApi() {
        return achievementsApi;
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
        return telemetryApi;
    }

    public DeepLinksApi getDeepLinksApi() {
        return deepLinksApi;
    }

    public NotificationsApi getNotificationsApi() {
        return notificationsApi;
    }
}
