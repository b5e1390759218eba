/*
 * Holds at most one RealtimeConfig in memory and copies it on both store and read, so no caller
 * shares the cached object. Every method that touches the field is synchronized, and
 * updateSyncTimestamp is the only one that changes the cached object in place.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * Runtime config cache
 */
public final class ConfigMemoryCache {

  private RealtimeConfig cachedConfig;
  
  public final DeferredFactory deferredFactory;
  
  public ConfigMemoryCache(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }
  
  public synchronized void store(RealtimeConfig config) {
    this.cachedConfig = config.copy();
  }

  /**
   * Not synchronized itself. It relies on getCached's lock and receives a copy, so each resolved
   * promise carries its own object.
   */
  public Promise<RealtimeConfig, ConfigNotAvailableException, Void> fetch() {
    Deferred promise = deferredFactory.newDeferred();
    Optional<RealtimeConfig> config = getCached();
    if (config.isPresent()) {
      promise.resolve(config.get());
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }
  

  public synchronized Optional<RealtimeConfig> getCached() {
    if (this.cachedConfig != null) {
      return Optional.of(cachedConfig.copy());
    }
    return Optional.empty();
  }

  /**
   * Returns false on an empty cache, which ConfigManager turns into a rejection before it still
   * saves the timestamp to storage.
   */
  public synchronized boolean updateSyncTimestamp(long timestamp) {
    if (cachedConfig != null) {
      cachedConfig.lastSyncTimestamp = timestamp;
      return true;
    }
    return false;
  }

  public synchronized void clearCache() {
    cachedConfig = null;
  }
}
