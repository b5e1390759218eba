/*
 * Dagger factory that builds a fresh LinkSpanFactory on every get, asking the UriDispatcher
 * provider anew each time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkSpanFactoryProvider implements Factory<LinkSpanFactory> {
    private final Provider<UriDispatcher> provider;

    public LinkSpanFactoryProvider(Provider<UriDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final LinkSpanFactory get() {
        return new LinkSpanFactory(this.provider.get());
    }
}
