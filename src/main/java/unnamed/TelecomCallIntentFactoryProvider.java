package unnamed;

/**
 * Supplies a new TelecomCallIntentFactory on every get(), reading AndroidInfo from its source each
 * time. Only create() can build this provider.
 */
public final class TelecomCallIntentFactoryProvider implements DependencyFactory<TelecomCallIntentFactory> {
    private final DependencySource<AndroidInfo> versionCheckerProvider;

    private TelecomCallIntentFactoryProvider(DependencySource<AndroidInfo> provider) {
        this.versionCheckerProvider = provider;
    }

    public static TelecomCallIntentFactoryProvider create(DependencySource<AndroidInfo> provider) {
        return new TelecomCallIntentFactoryProvider(provider);
    }

    @Override
    public final TelecomCallIntentFactory get() {
        return new TelecomCallIntentFactory(this.versionCheckerProvider.get());
    }
}
