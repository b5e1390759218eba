/*
 * Each get() builds a new SetCurrentUserPersonalDataAdapter around the UserFetcher that
 * getUsersDataProvider currently returns. The adapter's apply() then forwards to that fetcher's
 * fetchUsers().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCurrentUserPersonalDataAdapterFactory implements Factory<SetCurrentUserPersonalDataAdapter> {
    private final Provider<UserFetcher> getUsersDataProvider;

    private SetCurrentUserPersonalDataAdapterFactory(Provider<UserFetcher> provider) {
        this.getUsersDataProvider = provider;
    }

    public static SetCurrentUserPersonalDataAdapterFactory create(Provider<UserFetcher> getUsersDataProvider) {
        return new SetCurrentUserPersonalDataAdapterFactory(getUsersDataProvider);
    }

    @Override
    public final SetCurrentUserPersonalDataAdapter get() {
        // The UserFetcher is fetched per call, so each adapter holds whatever the provider yields
        // at that moment.
        return new SetCurrentUserPersonalDataAdapter(this.getUsersDataProvider.get());
    }
}
