package unnamed;

import dagger.internal.Preconditions;

public final class ClearCacheActionFactory implements mdq<ClearCacheAction> {

    private final ApplicationModule module;
    private final mlg<ClearCacheActionImpl> clearCacheActionImplProvider;

    private ClearCacheActionFactory(ApplicationModule module, mlg<ClearCacheActionImpl> clearCacheActionImplProvider) {
        this.module = module;
        this.clearCacheActionImplProvider = clearCacheActionImplProvider;
    }

    public static ClearCacheActionFactory create(ApplicationModule module,
                                                 mlg<ClearCacheActionImpl> clearCacheActionImplProvider) {
        return new ClearCacheActionFactory(module, clearCacheActionImplProvider);
    }

    /**
     * Static so the binding is usable without a factory instance; returns the given implementation
     * as ClearCacheAction unchanged.
     */
    public static ClearCacheAction provide(ClearCacheActionImpl clearCacheActionImpl) {
        return Preconditions.checkNotNull(clearCacheActionImpl,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ClearCacheAction get() {
        return provide(clearCacheActionImplProvider.get());
    }
}
