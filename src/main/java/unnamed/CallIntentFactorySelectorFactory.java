/*
 * Dagger factory for CallIntentFactorySelector. It resolves the VoipFeatures instance at get time
 * but passes the two intent factory providers through unresolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallIntentFactorySelectorFactory implements Factory<CallIntentFactorySelector> {
    private final Provider<VoipFeatures> osIntegrationProvider;
    private final Provider<DirectCallIntentFactory> directFactoryProvider;
    private final Provider<TelecomCallIntentFactory> telecomFactoryProvider;

    private CallIntentFactorySelectorFactory(Provider<VoipFeatures> osIntegrationProvider,
                                             Provider<DirectCallIntentFactory> directFactoryProvider,
                                             Provider<TelecomCallIntentFactory> telecomFactoryProvider) {
        this.osIntegrationProvider = osIntegrationProvider;
        this.directFactoryProvider = directFactoryProvider;
        this.telecomFactoryProvider = telecomFactoryProvider;
    }

    public static CallIntentFactorySelectorFactory create(Provider<VoipFeatures> osIntegrationProvider,
                                                          Provider<DirectCallIntentFactory> directFactoryProvider,
                                                          Provider<TelecomCallIntentFactory> telecomFactoryProvider) {
        return new CallIntentFactorySelectorFactory(osIntegrationProvider, directFactoryProvider, telecomFactoryProvider);
    }

    @Override
    public final CallIntentFactorySelector get() {
        // Handing on providers rather than instances means only the factory the selector picks is
        // built, once per getIntentFactory call.
        return new CallIntentFactorySelector(this.osIntegrationProvider.get(), this.directFactoryProvider, this.telecomFactoryProvider);
    }
}
