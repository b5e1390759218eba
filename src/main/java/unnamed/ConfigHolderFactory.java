package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

// Factory class that constructs a ConfigHolder using a Preferences provider
public final class ConfigHolderFactory implements Factory<ConfigHolder> {

    // Provider that supplies the underlying Preferences instance
    private final Provider<Preferences> storeProvider;

    public ConfigHolderFactory(Provider<Preferences> provider) {
        this.storeProvider = provider;
    }

    // Creates and returns a new ConfigHolder with the supplied Preferences instance
    @Override
    public final ConfigHolder get() {
        // Asks the provider on every get(), so each holder wraps whatever Preferences instance the
        // provider returns at that time.
        Preferences prefs = storeProvider.get();
        return new ConfigHolder(prefs);
    }
}
