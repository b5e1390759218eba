package unnamed;

/**
 * Builds a selector on every get(). VoipFeatures is read at once, but the two factory sources are
 * handed over unread, so the selector builds only the factory it picks.
 */
public final class CallIntentFactorySelectorFactory implements DependencyFactory<CallIntentFactorySelector> {
    private final DependencySource<VoipFeatures> osIntegrationProvider;
    private final DependencySource<DirectCallIntentFactory> directFactoryProvider;
    private final DependencySource<TelecomCallIntentFactory> telecomFactoryProvider;

    private CallIntentFactorySelectorFactory(DependencySource<VoipFeatures> osIntegrationProvider,
                                             DependencySource<DirectCallIntentFactory> directFactoryProvider,
                                             DependencySource<TelecomCallIntentFactory> telecomFactoryProvider) {
        this.osIntegrationProvider = osIntegrationProvider;
        this.directFactoryProvider = directFactoryProvider;
        this.telecomFactoryProvider = telecomFactoryProvider;
    }

    public static CallIntentFactorySelectorFactory create(DependencySource<VoipFeatures> osIntegrationProvider,
                                                          DependencySource<DirectCallIntentFactory> directFactoryProvider,
                                                          DependencySource<TelecomCallIntentFactory> telecomFactoryProvider) {
        return new CallIntentFactorySelectorFactory(osIntegrationProvider, directFactoryProvider, telecomFactoryProvider);
    }

    @Override
    public final CallIntentFactorySelector get() {
        // Passing the sources rather than their get() results keeps both factories from being
        // built up front.
        return new CallIntentFactorySelector(this.osIntegrationProvider.get(), this.directFactoryProvider, this.telecomFactoryProvider);
    }
}
