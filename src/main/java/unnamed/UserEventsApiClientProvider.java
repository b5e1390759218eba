/*
 * Dagger factory that exposes the implementation as the UserEventsApiClient interface, routing it
 * through UserEventsModule's provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserEventsApiClientProvider implements Factory<UserEventsApiClient> {
    private final UserEventsModule module;
    private final Provider<UserEventsApiClientImpl> provider;

    private UserEventsApiClientProvider(UserEventsModule module, Provider<UserEventsApiClientImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserEventsApiClientProvider create(UserEventsModule module, Provider<UserEventsApiClientImpl> provider) {
        return new UserEventsApiClientProvider(module, provider);
    }

    /**
     * checkNotNull throws NullPointerException with the given message if the module returns null,
     * so callers never receive null here.
     */
    public static UserEventsApiClient provideApiClient(UserEventsApiClientImpl impl) {
        return Preconditions.checkNotNull(UserEventsModule.provideUserEventsApiClient(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UserEventsApiClient get() {
        // The implementation is resolved from its provider on each call before being converted.
        return provideApiClient(provider.get());
    }
}
