/*
 * Picks the intent factory for a call from the OS integration scenario, taking a new instance from
 * the chosen provider on each request.
 */
package unnamed;

import javax.inject.Provider;

public final class CallIntentFactorySelector {

    private final VoipFeatures osIntegration;
    private final Provider<DirectCallIntentFactory> directFactory;
    private final Provider<TelecomCallIntentFactory> telecomFactory;

    public CallIntentFactorySelector(VoipFeatures voipFeatures,
                                     Provider<DirectCallIntentFactory> provider,
                                     Provider<TelecomCallIntentFactory> provider2) {
        this.osIntegration = voipFeatures;
        this.directFactory = provider;
        this.telecomFactory = provider2;
    }

    public final CallIntentFactory getIntentFactory() {
        // Only the INTENTS scenario gets the telecom-package factory. Every other scenario value
        // falls back to the direct factory.
        switch (VoipFeatures.getOsIntegrationScenario()) {
            case INTENTS:
                return this.telecomFactory.get();
            default:
                return this.directFactory.get();
        }
    }
}
