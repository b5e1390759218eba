package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

// Factory to create instances of ConfigWriter with a given ConfigHolder
public final class ConfigWriterFactory implements Factory<ConfigWriter> {

    // Provider of the ConfigHolder used by the ConfigWriter
    private final Provider<ConfigHolder> holderProvider;

    public ConfigWriterFactory(Provider<ConfigHolder> provider) {
        this.holderProvider = provider;
    }

    // Creates a new instance of ConfigWriter using the provided ConfigHolder
    @Override
    public final ConfigWriter get() {
        // Builds a new ConfigWriter per call; the provider, not this factory, decides whether the
        // holder is shared.
        ConfigHolder holder = holderProvider.get();
        return new ConfigWriter(holder);
    }
}
