package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedConfigSourceFactory implements Factory<ConfigSource> {
    private Provider<SessionConfigSource> provider;

    /**
     * A non-null value that is not a SessionConfigSource throws ClassCastException at this cast.
     */
    public static ConfigSource provideConfigSource(Object configSource) {
        return Preconditions.checkNotNull((SessionConfigSource) configSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ConfigSource get() {
        return provideConfigSource(provider.get());
    }
}
