package unnamed;

public final class EngagementCardProviderFactory implements mdq<EngagementCardProvider> {
    private final mlg<CardSource> cardSourceProvider;

    private final mlg<ContentAPIClient> cardRendererProvider;

    private EngagementCardProviderFactory(
        mlg<CardSource> cardSourceProvider,
        mlg<ContentAPIClient> cardRendererProvider
    ) {
        this.cardSourceProvider = cardSourceProvider;
        this.cardRendererProvider = cardRendererProvider;
    }

    public static EngagementCardProviderFactory create(mlg<CardSource> cardSourceProvider,
        mlg<ContentAPIClient> cardRendererProvider) {
        return new EngagementCardProviderFactory(cardSourceProvider, cardRendererProvider);
    }

    @Override
    public final EngagementCardProvider get() {
        return new EngagementCardProvider(cardSourceProvider.get(), cardRendererProvider.get());
    }
}
