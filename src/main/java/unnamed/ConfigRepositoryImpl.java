/*
 * Serves config reads through ConfigManager. fetchConfig hands back the manager's
 * cache-then-storage promise, while getCurrentConfig reads synchronously on the calling thread and
 * may load from storage.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class ConfigRepositoryImpl implements ConfigRepository {

  private final ConfigManager manager;
  
  public ConfigRepositoryImpl(ConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public Promise<RealtimeConfig, ConfigNotAvailableException, Void> fetchConfig() {
    return manager.fetch();
  }

  @Override
  public RealtimeConfig getCurrentConfig() {
    Optional<RealtimeConfig> cached = manager.cache.getCached();
    RealtimeConfig config;
    if (cached.isPresent()) {
      config = cached.get();
    } else {
      // Fall back to persisted storage and warm the memory cache
      config = manager.storage.loadConfig();
      manager.cache.store(config);
    }
    // Tweaks are applied only to the returned object. Because store copies, the cache keeps the
    // values without tweaks.
    manager.applyTweaks(config);
    return config;
  }
}
