/*
 * Supplies GetAppRatingConfig by pulling a GetAppRatingConfigAdapter from the injected provider
 * and returning that same object under the interface it implements, so callers get a rating config
 * built from the session config.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GetAppRatingConfigFactory implements Factory<GetAppRatingConfig> {
    private Provider<GetAppRatingConfigAdapter> adapterProvider;

    public GetAppRatingConfigFactory(Provider<GetAppRatingConfigAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static, so the provision can run without a factory instance; a null adapter throws at the
     * parameter check, and checkNotNull then guards the non-nullable return.
     */
    public static GetAppRatingConfig provideGetAppRatingConfig(GetAppRatingConfigAdapter getAppRatingConfigAdapter) {
        GetAppRatingConfigAdapter adapter = getAppRatingConfigAdapter;
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        GetAppRatingConfig getAppRatingConfig = adapter;
        return (GetAppRatingConfig) Preconditions.checkNotNull(getAppRatingConfig, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GetAppRatingConfig get() {
        Provider<GetAppRatingConfigAdapter> provider = this.adapterProvider;
        // Nothing is cached here, so each get() asks the provider again and sharing depends on how
        // that provider is scoped.
        GetAppRatingConfigAdapter getAppRatingConfigAdapter = provider.get();
        return provideGetAppRatingConfig(getAppRatingConfigAdapter);
    }
}
