/*
 * Narrows a GetAppBrandNameAdapter to GetAppBrandName. get() fetches an adapter from implProvider
 * and hands it to provideBrandName, which rejects null and returns the same object. Here the
 * constructor is public and implProvider is not final, unlike the sibling factories built through
 * create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ImplProviderFactory implements Factory<GetAppBrandName> {
    private Provider<GetAppBrandNameAdapter> implProvider;

    public ImplProviderFactory(Provider<GetAppBrandNameAdapter> implProvider) {
        this.implProvider = implProvider;
    }

    /**
     * Static so callers can narrow an impl to GetAppBrandName without a factory instance.
     */
    public static GetAppBrandName provideBrandName(GetAppBrandNameAdapter impl) {
        // A null impl throws here, naming "impl", before any cast is attempted.
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return Preconditions.checkNotNull((GetAppBrandName) impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetAppBrandName get() {
        return provideBrandName(this.implProvider.get());
    }
}
