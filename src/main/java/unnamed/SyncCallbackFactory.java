package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncCallbackFactory implements Factory<SyncInfoClient> {
    private final SyncClientModule module;
    private final Provider<PimSyncApiClient> provider;

    private SyncCallbackFactory(SyncClientModule module, Provider<PimSyncApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SyncCallbackFactory create(SyncClientModule syncClientModule, Provider<PimSyncApiClient> provider) {
        return new SyncCallbackFactory(syncClientModule, provider);
    }

    @Override
    public final SyncInfoClient get() {
        // Binds SyncInfoClient to the PimSyncApiClient from provider, so getSyncInfo calls reach
        // it; passed through Preconditions.c with the @Provides message.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
