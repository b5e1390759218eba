package unnamed;

/**
 * Supplies a new DirectCallIntentFactory on every get(), reading the validator from its source
 * each time. Only create() can build this provider.
 */
public final class DirectCallIntentFactoryProvider implements DependencyFactory<DirectCallIntentFactory> {
    private final DependencySource<EmergencyNumberChecker> emergencyCheckerProvider;

    private DirectCallIntentFactoryProvider(DependencySource<EmergencyNumberChecker> provider) {
        this.emergencyCheckerProvider = provider;
    }

    public static DirectCallIntentFactoryProvider create(DependencySource<EmergencyNumberChecker> provider) {
        return new DirectCallIntentFactoryProvider(provider);
    }

    @Override
    public final DirectCallIntentFactory get() {
        return new DirectCallIntentFactory(this.emergencyCheckerProvider.get());
    }
}
