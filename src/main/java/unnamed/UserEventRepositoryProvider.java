/*
 * Dagger factory that builds a new UserEventRepository on every get(), resolving the API client,
 * storage and inactivity-time tweak from their providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEventRepositoryProvider implements Factory<UserEventRepository> {
    private final Provider<UserEventsApiClient> apiClientProvider;
    private final Provider<UserEventStorage> userEventStorageProvider;
    private final Provider<GetTweakUserInactivityTime> tweakProvider;

    private UserEventRepositoryProvider(Provider<UserEventsApiClient> apiClientProvider, Provider<UserEventStorage> userEventStorageProvider, Provider<GetTweakUserInactivityTime> tweakProvider) {
        this.apiClientProvider = apiClientProvider;
        this.userEventStorageProvider = userEventStorageProvider;
        this.tweakProvider = tweakProvider;
    }

    /**
     * This is the only entry point, since the constructor is private; the three providers are
     * stored unresolved.
     */
    public static UserEventRepositoryProvider create(Provider<UserEventsApiClient> apiClientProvider, Provider<UserEventStorage> userEventStorageProvider, Provider<GetTweakUserInactivityTime> tweakProvider) {
        return new UserEventRepositoryProvider(apiClientProvider, userEventStorageProvider, tweakProvider);
    }

    @Override
    public final UserEventRepository get() {
        Provider<UserEventsApiClient> apiClientProvider = this.apiClientProvider;
        Provider<UserEventStorage> userEventStorageProvider = this.userEventStorageProvider;
        Provider<GetTweakUserInactivityTime> tweakProvider = this.tweakProvider;
        // Arguments follow the repository constructor's order. Each provider is asked again on
        // every call, so whether the same objects come back depends on their own scoping.
        return new UserEventRepository(apiClientProvider.get(), userEventStorageProvider.get(), tweakProvider.get());
    }
}
