/*
 * Dagger factory for WebCacheFacade: create wraps a BroadcastRegistry provider, and each get call
 * draws a registry from it and builds a new facade, so no facade is kept between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebCacheFacadeFactory implements Factory<WebCacheFacade> {
    private final Provider<BroadcastRegistry> webCacheProvider;

    private WebCacheFacadeFactory(Provider<BroadcastRegistry> webCacheProvider) {
        this.webCacheProvider = webCacheProvider;
    }

    public static WebCacheFacadeFactory create(Provider<BroadcastRegistry> webCacheProvider) {
        return new WebCacheFacadeFactory(webCacheProvider);
    }

    @Override // javax.inject.Provider
    public final WebCacheFacade get() {
        Provider<BroadcastRegistry> provider = this.webCacheProvider;
        return new WebCacheFacade(provider.get());
    }
}
