/*
 * Dagger factory that builds a new WalkthroughNetworkClient from neo, converter and extractor
 * providers on each get(). The constructor is private, so create is the entry point.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalkthroughNetworkClientFactory implements Factory<WalkthroughNetworkClient> {
    private final Provider<SlideIdsExtractor> idsExtractorProvider;
    private final Provider<WalkthroughResponseConverter> converterProvider;
    private final Provider<Neo> neoProvider;

    private WalkthroughNetworkClientFactory(Provider<Neo> neoProvider, Provider<WalkthroughResponseConverter> converterProvider, Provider<SlideIdsExtractor> idsExtractorProvider) {
        this.neoProvider = neoProvider;
        this.converterProvider = converterProvider;
        this.idsExtractorProvider = idsExtractorProvider;
    }

    @Override
    public WalkthroughNetworkClient get() {
        // Each call asks all three providers anew, passing neo, converter and extractor in the
        // client constructor's order.
        return new WalkthroughNetworkClient((Neo) this.neoProvider.get(), (WalkthroughResponseConverter) this.converterProvider.get(), (SlideIdsExtractor) this.idsExtractorProvider.get());
    }

    public static WalkthroughNetworkClientFactory create(Provider<Neo> neoProvider, Provider<WalkthroughResponseConverter> converterProvider, Provider<SlideIdsExtractor> idsExtractorProvider) {
        return new WalkthroughNetworkClientFactory(neoProvider, converterProvider, idsExtractorProvider);
    }
}
