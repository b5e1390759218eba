/*
 * Dagger factory that builds a new EngagementCardProvider on each get(), resolving the card source
 * and content client suppliers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EngagementCardProviderFactory implements Factory<EngagementCardProvider> {
    private final Provider<CardSource> cardSourceProvider;

    private final Provider<ContentAPIClient> cardRendererProvider;

    private EngagementCardProviderFactory(
        Provider<CardSource> cardSourceProvider,
        Provider<ContentAPIClient> cardRendererProvider
    ) {
        this.cardSourceProvider = cardSourceProvider;
        this.cardRendererProvider = cardRendererProvider;
    }

    public static EngagementCardProviderFactory create(Provider<CardSource> cardSourceProvider,
        Provider<ContentAPIClient> cardRendererProvider) {
        return new EngagementCardProviderFactory(cardSourceProvider, cardRendererProvider);
    }

    /**
     * Passes the card source first and the ContentAPIClient second; the field holding the client
     * supplier is named cardRendererProvider.
     */
    @Override
    public final EngagementCardProvider get() {
        return new EngagementCardProvider(cardSourceProvider.get(), cardRendererProvider.get());
    }
}
