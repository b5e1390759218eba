/*
 * Builds a new ProcessDeepLinkFromACardAdapter on each get() from the provider's
 * ProcessDeepLinkWithWebViewFallback; that adapter is the type ProcessDeepLinkFromACardFactory's
 * adapter provider has to yield.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessDeepLinkWithWebViewFallbackFactory implements Factory<ProcessDeepLinkFromACardAdapter> {
    private final Provider<ProcessDeepLinkWithWebViewFallback> processDeepLinkWithWebViewFallbackProvider;

    public ProcessDeepLinkWithWebViewFallbackFactory(Provider<ProcessDeepLinkWithWebViewFallback> provider) {
        this.processDeepLinkWithWebViewFallbackProvider = provider;
    }

    @Override // javax.inject.Provider
    public ProcessDeepLinkFromACardAdapter get() {
        // If the provider yields null, the adapter's constructor throws on its parameter check.
        return new ProcessDeepLinkFromACardAdapter(this.processDeepLinkWithWebViewFallbackProvider.get());
    }
}
