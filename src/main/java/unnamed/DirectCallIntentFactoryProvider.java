/*
 * Dagger factory creating a new DirectCallIntentFactory on each get, with the emergency number
 * checker taken from its provider at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectCallIntentFactoryProvider implements Factory<DirectCallIntentFactory> {
    private final Provider<EmergencyNumberChecker> emergencyCheckerProvider;

    private DirectCallIntentFactoryProvider(Provider<EmergencyNumberChecker> provider) {
        this.emergencyCheckerProvider = provider;
    }

    /**
     * This is the only way to obtain the factory, because the constructor is private.
     */
    public static DirectCallIntentFactoryProvider create(Provider<EmergencyNumberChecker> provider) {
        return new DirectCallIntentFactoryProvider(provider);
    }

    @Override
    public final DirectCallIntentFactory get() {
        return new DirectCallIntentFactory(this.emergencyCheckerProvider.get());
    }
}
