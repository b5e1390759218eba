package unnamed;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ImplProviderFactory implements mdq<BrandName> {
    private mlg<BrandNameImpl> implProvider;

    /**
     * Static so callers can narrow an impl to BrandName without a factory instance.
     */
    public static BrandName provideBrandName(BrandNameImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return Preconditions.checkNotNull((BrandName) impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final BrandName get() {
        return provideBrandName(this.implProvider.get());
    }
}
