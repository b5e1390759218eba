/*
 * Builds a new CallOnboardingCounterImpl on every get(), each one wrapped around the
 * KeyValueStorage the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallOnboardingCounterImplFactory implements Factory<CallOnboardingCounterImpl> {
    private final Provider<KeyValueStorage> storageProvider;

    public CallOnboardingCounterImplFactory(Provider<KeyValueStorage> provider) {
        this.storageProvider = provider;
    }

    @Override
    public final CallOnboardingCounterImpl get() {
        return new CallOnboardingCounterImpl(this.storageProvider.get());
    }
}
