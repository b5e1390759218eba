package unnamed;

public final class SyncProviderFactory implements mdq<VoidCallback> {
    private final SyncProviderModule module;
    private final mlg<SyncWorker2> provider;

    public SyncProviderFactory(SyncProviderModule module, mlg<SyncWorker2> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return mds.c(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
