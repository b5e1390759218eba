package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

// Factory for creating ConfigReader instances with a given ConfigWriter
public final class ConfigReaderFactory implements Factory<ConfigReader> {

    // Provider for the ConfigWriter required by ConfigReader
    private final Provider<ConfigWriter> writerProvider;

    public ConfigReaderFactory(Provider<ConfigWriter> provider) {
        this.writerProvider = provider;
    }

    // Creates a new ConfigReader instance with the configured ConfigWriter
    @Override
    public final ConfigReader get() {
        // The reader has no store of its own; it borrows this writer's holder for every load.
        ConfigWriter writer = writerProvider.get();
        return new ConfigReader(writer);
    }
}
