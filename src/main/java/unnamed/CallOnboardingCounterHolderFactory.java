/*
 * Builds a CallOnboardingCounterHolder around the counter supplied by the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallOnboardingCounterHolderFactory implements Factory<CallOnboardingCounterHolder> {
    private final Provider<CallOnboardingCounter> counterProvider;

    public CallOnboardingCounterHolderFactory(Provider<CallOnboardingCounter> provider) {
        this.counterProvider = provider;
    }

    @Override
    public final CallOnboardingCounterHolder get() {
        // Each call makes a new holder. Whether the counter inside is shared between holders
        // depends only on what the provider returns.
        return new CallOnboardingCounterHolder(this.counterProvider.get());
    }
}
