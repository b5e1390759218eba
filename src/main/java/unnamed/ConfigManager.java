/*
 * Keeps the realtime config in step across a memory cache and persistent storage, and pushes its
 * timing values into the ping and connection settings. persist writes to both layers and then
 * forwards each timing value that is present. fetch reads the cache first and falls back to
 * storage, which then refills the cache. updateSyncTimestamp changes the cached copy and then
 * storage, and clear empties both layers. applyTweaks lets local tweak switches override a config
 * object the caller already holds.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.tweaks.domain.TweakId;

public final class ConfigManager {

  private final DeferredManager deferredManager;
  private final PingTimingConfig pingTimingConfig;
  private final ConnectionConfig chatSettings;
  private final TweakPreferences tweakStorage;
  
  /**
   * Public so ConfigRepositoryImpl can read the cache and storage directly and synchronously,
   * without going through the promise-based fetch.
   */
  public final ConfigMemoryCache cache;
  public final ConfigStorage storage;
  
  public ConfigManager(ConfigMemoryCache cache, ConfigStorage storage,
      DeferredManager deferredManager, PingTimingConfig pingTimingConfig,
      ConnectionConfig chatSettings, TweakPreferences tweakStorage) {
    this.cache = cache;
    this.storage = storage;
    this.deferredManager = deferredManager;
    this.pingTimingConfig = pingTimingConfig;
    this.chatSettings = chatSettings;
    this.tweakStorage = tweakStorage;
  }
  
  public void persist(RealtimeConfig config) {
    cache.store(config);
    storage.saveConfig(config);
    
    
    DeliveryConfig delivery = config.delivery;
    // Values the server did not send stay Optional.empty, so their setters are skipped and the
    // ping settings keep their earlier values instead of being reset.
    if (delivery.maxRetries.isPresent()) {
      pingTimingConfig.setPingIncreaseStep(delivery.maxRetries.get());
    }
    if (delivery.retryDelay.isPresent()) {
      pingTimingConfig.setPingDecreaseStep(delivery.retryDelay.get());
    }
    if (delivery.sessionTimeout.isPresent()) {
      pingTimingConfig.setPongTimeoutMs(delivery.sessionTimeout.get());
    }
    
    TimingConfig timings = config.timings;
   
    // The same rule applies to the connection settings, and the pairing goes by position. For
    // example, pollIntervalMs, which SecureSessionConfigMapper fills from
    // reconnection.minWaitTimeMs, becomes chatSettings' last update value.
    if (timings.pollIntervalMs.isPresent()) {
      chatSettings.setLastUpdate(timings.pollIntervalMs.get());
    }
    if (timings.timeoutMs.isPresent()) {
      chatSettings.setInterval(timings.timeoutMs.get());
    }
    if (timings.backoffMs.isPresent()) {
      chatSettings.setTimeout(timings.backoffMs.get());
    }
    if (timings.backoffMultiplier.isPresent()) {
      chatSettings.setFactor(timings.backoffMultiplier.get());
    }
    if (timings.maxBackoffMs.isPresent()) {
      chatSettings.setStartTime(timings.maxBackoffMs.get());
    }
    if (timings.heartbeatMs.isPresent()) {
      chatSettings.setPingInterval(timings.heartbeatMs.get());
    }
    if (timings.idleTimeoutMs.isPresent()) {
      chatSettings.setLoginTimeout(timings.idleTimeoutMs.get());
    }
  }

  /**
   * The cache lookup is passed first and fetchFromStorage second. A config loaded from storage is
   * put back into the cache by cacheAndReturn, so a later fetch can be answered from memory.
   */
  public Promise<RealtimeConfig, ConfigNotAvailableException, Void> fetch() {
    return deferredManager
        .sequentiallyRunUntilFirstDone(cache::fetch, this::fetchFromStorage);
  }

  public void clear() {
    cache.clearCache();
    storage.clearConfig();
  }
  
  /**
   * Resolves if the cache held a config, whose timestamp was then updated in place, and rejects
   * with ConfigNotAvailableException if the cache was empty. The chain below sends both outcomes
   * on to storage.
   */
  public Promise<Void, Void, Void> updateSyncTimestamp(long timestamp) {
    Deferred<Void, ConfigNotAvailableException, Void> deferred = cache.deferredFactory.newDeferred();
    if (cache.updateSyncTimestamp(timestamp)) {
      deferred.resolve(null);
    } else {
      deferred.reject(new ConfigNotAvailableException());
    }
    // Storage is updated whether or not a config was cached
    return deferred
        .then(ignored -> onSyncSuccess(timestamp, ignored))
        .pipeFailAll(error -> onSyncFailure(timestamp, error));
  }
  
  private Void onSyncSuccess(long timestamp, Void aVoid) {
    storage.saveSyncTimestamp(timestamp);
    return null;
  }
  
  /**
   * Returns the promise from saveSyncTimestamp, which is created already resolved.
   */
  private Promise onSyncFailure(long timestamp, ConfigNotAvailableException error) {
    return storage.saveSyncTimestamp(timestamp);
  }
  
  private Promise<RealtimeConfig, ConfigNotAvailableException, Void> fetchFromStorage() {
    return storage.loadAsync().then(this::cacheAndReturn);
  }
  
  /**
   * store keeps its own copy, so later changes the caller makes to the returned config do not
   * reach the cache.
   */
  private RealtimeConfig cacheAndReturn(RealtimeConfig config) {
    cache.store(config);
    return config;
  }

  /**
   * Changes the given object in place and touches neither the cache nor storage. A tweak that is
   * absent or false leaves its field as it was, so tweaks can only switch features on, never off.
   */
  public void applyTweaks(RealtimeConfig config) {
    tweakStorage.getBooleanOptional(TweakId.CHAT_RESEND_TIMEOUT)
        .ifPresent(enabled -> applyResendLimit(config, enabled));
    tweakStorage.getBooleanOptional(TweakId.CHAT_MESSAGE_DELETION_ENABLED)
        .ifPresent(enabled -> applyMessageDeletion(config, enabled));
    tweakStorage.getBooleanOptional(TweakId.CHAT_ENABLE_FORWARD_ON_MULTISELECTION)
        .ifPresent(enabled -> applyForwardOnMultiselection(config, enabled));
  }
  
  /**
   * When enabled, sets the resend limit to 5 whatever the server sent. When false, the value from
   * the server or storage stays.
   */
  private static void applyResendLimit(RealtimeConfig config, Boolean enabled) {
    if (enabled) {
      config.resendLimit = 5;
    }
  }
  
  private static void applyMessageDeletion(RealtimeConfig config, Boolean enabled) {
    if (enabled) {
      config.messageDeletionEnabled = true;
    }
  }

  private static void applyForwardOnMultiselection(RealtimeConfig config, Boolean enabled) {
    if (enabled) {
      config.forwardOnMultiselectionEnabled = true;
    }
  }
}
