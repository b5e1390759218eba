/*
 * Dagger factory that hands out a SyncableAdapter as Syncable; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedSyncableFactory implements Factory<Syncable> {
    private final ProvidersModule module;
    private final Provider<SyncableAdapter> provider;

    private ProvidedSyncableFactory(ProvidersModule module, Provider<SyncableAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedSyncableFactory create(ProvidersModule module, Provider<SyncableAdapter> provider) {
        return new ProvidedSyncableFactory(module, provider);
    }

    @Override
    public final Syncable get() {
        // The null check happens before the cast, so a null provider result fails with the message
        // and a non-Syncable object fails with ClassCastException.
        return (Syncable) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
