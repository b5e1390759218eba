/*
 * Dagger factory for ConfigManager. Each get() call asks all six providers for an instance, so
 * every call builds a new manager around whatever those providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

public final class ConfigManagerFactory implements Factory<ConfigManager> {

    private final Provider<ConfigMemoryCache> cacheProvider;
    private final Provider<ConfigStorage> storageProvider;
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<PingTimingConfig> pingTimingConfigProvider;
    private final Provider<ConnectionConfig> chatSettingsProvider;
    private final Provider<TweakPreferences> tweakStorageProvider;

    public ConfigManagerFactory(Provider<ConfigMemoryCache> cacheProvider,
                    Provider<ConfigStorage> storageProvider,
                    Provider<DeferredManager> deferredManagerProvider,
                    Provider<PingTimingConfig> pingTimingConfigProvider,
                    Provider<ConnectionConfig> chatSettingsProvider,
                    Provider<TweakPreferences> tweakStorageProvider) {
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.pingTimingConfigProvider = pingTimingConfigProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.tweakStorageProvider = tweakStorageProvider;
    }

    @Override
    public ConfigManager get() {
        // The arguments follow the ConfigManager constructor order: cache, storage, deferred
        // manager, ping timing config, connection config, tweak storage. Each has a distinct type,
        // so a reordering would not compile.
        return new ConfigManager(cacheProvider.get(), storageProvider.get(),
                        deferredManagerProvider.get(), pingTimingConfigProvider.get(),
                        chatSettingsProvider.get(), tweakStorageProvider.get());
    }
}
