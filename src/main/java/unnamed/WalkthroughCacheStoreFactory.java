package unnamed;

import com.elrefen.json.Json;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory; each get() creates a new WalkthroughCacheStore from storage then JSON, in
 * constructor order.
 */
public final class WalkthroughCacheStoreFactory implements Factory<WalkthroughCacheStore> {
    private final Provider<Json> jsonProvider;
    private final Provider<SharedPreferencesKeyValueStorage> storageProvider;

    private WalkthroughCacheStoreFactory(Provider<SharedPreferencesKeyValueStorage> storageProvider, Provider<Json> jsonProvider) {
        this.storageProvider = storageProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public WalkthroughCacheStore get() {
        return new WalkthroughCacheStore((SharedPreferencesKeyValueStorage) this.storageProvider.get(), (Json) this.jsonProvider.get());
    }

    public static WalkthroughCacheStoreFactory create(Provider<SharedPreferencesKeyValueStorage> storageProvider, Provider<Json> jsonProvider) {
        return new WalkthroughCacheStoreFactory(storageProvider, jsonProvider);
    }
}
