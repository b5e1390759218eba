/*
 * Dagger factory that supplies a TimedWaiterAdapter as the TimeSyncRepository binding; the private
 * constructor makes create the only way in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedTimeSyncRepositoryFactory implements Factory<TimeSyncRepository> {
    private final ProvidersModule module;
    private final Provider<TimedWaiterAdapter> provider;

    private ProvidedTimeSyncRepositoryFactory(ProvidersModule module, Provider<TimedWaiterAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedTimeSyncRepositoryFactory create(ProvidersModule module, Provider<TimedWaiterAdapter> provider) {
        return new ProvidedTimeSyncRepositoryFactory(module, provider);
    }

    @Override
    public final TimeSyncRepository get() {
        // A null from the provider throws NullPointerException with the message, and an object
        // that does not implement TimeSyncRepository throws ClassCastException at the cast.
        return (TimeSyncRepository) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
