package unnamed;

import dagger.internal.Preconditions;

public final class SyncCallbackFactory implements mdq<SyncInfoClient> {
    private final SyncClientModule module;
    private final mlg<PimSyncApiClient> provider;

    private SyncCallbackFactory(SyncClientModule module, mlg<PimSyncApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SyncCallbackFactory create(SyncClientModule syncClientModule, mlg<PimSyncApiClient> provider) {
        return new SyncCallbackFactory(syncClientModule, provider);
    }

    @Override
    public final SyncInfoClient get() {
        // Binds SyncInfoClient to the PimSyncApiClient from provider, so getSyncInfo calls reach
        // it; passed through Preconditions.c with the @Provides message.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
