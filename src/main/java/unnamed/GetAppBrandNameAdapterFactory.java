/*
 * Builds GetAppBrandNameAdapter objects on demand. Each get() asks resourceProvider for a
 * ResourceWrapper and wraps it in a new adapter. No adapter is kept or reused between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAppBrandNameAdapterFactory implements Factory<GetAppBrandNameAdapter> {
    private final Provider<ResourceWrapper> resourceProvider;

    private GetAppBrandNameAdapterFactory(Provider<ResourceWrapper> provider) {
        this.resourceProvider = provider;
    }

    public static GetAppBrandNameAdapterFactory create(Provider<ResourceWrapper> resourceProvider) {
        return new GetAppBrandNameAdapterFactory(resourceProvider);
    }

    @Override
    public final GetAppBrandNameAdapter get() {
        // The ResourceWrapper is looked up here on each call, not when the factory is created.
        return new GetAppBrandNameAdapter(this.resourceProvider.get());
    }
}
