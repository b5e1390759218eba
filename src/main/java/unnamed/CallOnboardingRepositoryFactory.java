/*
 * Builds a new CallOnboardingRepository on every get(), using the KeyValueStorage the injected
 * provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallOnboardingRepositoryFactory implements Factory<CallOnboardingRepository> {
    private final Provider<KeyValueStorage> keyValueProvider;

    /**
     * This constructor is private, so instances can only come from the static create method below.
     */
    private CallOnboardingRepositoryFactory(Provider<KeyValueStorage> provider) {
        this.keyValueProvider = provider;
    }

    @Override
    public final CallOnboardingRepository get() {
        return new CallOnboardingRepository(this.keyValueProvider.get());
    }

    public static CallOnboardingRepositoryFactory create(Provider<KeyValueStorage> provider) {
        return new CallOnboardingRepositoryFactory(provider);
    }
}
