/*
 * Dagger factory that creates a new RichMediaCallRendererFactory on each get from the current
 * ResourceWrapper and AppPreferences providers, taking the ResourceWrapper provider first to match
 * the factory's own argument order.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichMediaCallRendererFactoryProvider implements Factory<RichMediaCallRendererFactory> {
    private final Provider<AppPreferences> callSettingsProvider;
    private final Provider<ResourceWrapper> hostProvider;

    public RichMediaCallRendererFactoryProvider(Provider<ResourceWrapper> provider, Provider<AppPreferences> provider2) {
        this.hostProvider = provider;
        this.callSettingsProvider = provider2;
    }

    @Override
    public final RichMediaCallRendererFactory get() {
        return new RichMediaCallRendererFactory(this.hostProvider.get(), this.callSettingsProvider.get());
    }
}
