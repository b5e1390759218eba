package appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): "Appconfig" getApplicationConfig, the settings the app applies at each
 * session (SessionConfigUpdater). It answers the statistics' sampling rates by event name ({@link #statsConfig}, a
 * percentage each; none by default, so every event is kept), whether multi-photo moments can be created, the
 * conversations' prefetching (the app's own defaults: batches of 10, 60 s apart, after 5 s), an empty VoIP disable
 * section, and the contacts sync's URL ({@link #pimSyncUrl}; by default this API's URL, a guess: the contacts sync
 * calls go to it).
 */
public final class AppConfigService {
    public final Map<String, Integer> statsConfig = new ConcurrentHashMap<>();
    public volatile boolean multiPhotoMomentsCreation;
    public volatile String pimSyncUrl;
    /** getStrictModeConfig: whether the app reads its strict mode violations (off by default), and those it ignores. */
    public volatile boolean logStrictModeViolations;
    public final java.util.List<String> ignoredStrictModeViolations = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How many times the app asked getStrictModeConfig. */
    public final java.util.concurrent.atomic.AtomicInteger strictModeConfigCalls = new java.util.concurrent.atomic.AtomicInteger();

    AppConfigService(AppServer server) {
        server.method("Appconfig", "getApplicationConfig", false, call -> {
            JsonObject stats = new JsonObject();
            statsConfig.forEach(stats::addProperty);
            JsonObject moments = new JsonObject();
            moments.addProperty("creationEnabled", multiPhotoMomentsCreation);
            JsonObject prefetching = new JsonObject();
            prefetching.addProperty("batchSize", 10);
            prefetching.addProperty("delayedBatchesEnabled", true);
            prefetching.addProperty("secondsDelayBetweenBatches", 60);
            prefetching.addProperty("secondsDelayBeforePrefetching", 5);
            JsonObject pim = new JsonObject();
            pim.addProperty("url", pimSyncUrl != null ? pimSyncUrl : server.apiUrl());
            JsonObject config = new JsonObject();
            config.add("multiPhotoMomentsConfig", moments);
            config.add("conversationsPrefetchingConfig", prefetching);
            config.add("voipDisableConfig", new JsonObject());
            config.add("statsConfig", stats);
            config.add("pimSyncUrl", pim);
            return config;
        });
        server.method("Appconfig", "getStrictModeConfig", false, call -> {
            strictModeConfigCalls.incrementAndGet();
            JsonObject config = new JsonObject();
            config.addProperty("logStrictModeViolations", logStrictModeViolations);
            com.google.gson.JsonArray ignored = new com.google.gson.JsonArray();
            ignoredStrictModeViolations.forEach(ignored::add);
            config.add("ignoredStrictModeViolations", ignored);
            return config;
        });
    }
}
