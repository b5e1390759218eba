package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigSourceFactory implements Factory<ConfigSource> {
    private final Provider<KeyValueStorage> keyValueStorageProvider;

    private ConfigSourceFactory(Provider<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    @Override
    public final ConfigSource get() {
        // Makes a ConfigSource from whatever KeyValueStorage its provider yields; the factory
        // comes only from create, and every get builds a new ConfigSource rather than reusing one.
        return new ConfigSource(this.keyValueStorageProvider.get());
    }

    public static ConfigSourceFactory create(Provider<KeyValueStorage> provider) {
        return new ConfigSourceFactory(provider);
    }
}
