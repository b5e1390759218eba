package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedToggleAvailabilityFactory implements Factory<ToggleAvailability> {
    private Provider<SecureSessionEnabledChecker> provider;

    /**
     * This is static, so it can be called without an instance. The checker goes through Preconditions.c, and
     * the result serves as the ToggleAvailability.
     */
    public static ToggleAvailability provideToggleAvailability(SecureSessionEnabledChecker secureSessionEnabledChecker) {
        return Preconditions.checkNotNull(secureSessionEnabledChecker, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ToggleAvailability get() {
        return provideToggleAvailability(provider.get());
    }
}
