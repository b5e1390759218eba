/*
 * Dagger factory that creates a new UserEventsApiClientImpl on each get(), from the Neo instance
 * its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class UserEventsApiClientImplProvider implements Factory<UserEventsApiClientImpl> {
    private final Provider<Neo> neoProvider;

    private UserEventsApiClientImplProvider(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    public static UserEventsApiClientImplProvider create(Provider<Neo> neoProvider) {
        return new UserEventsApiClientImplProvider(neoProvider);
    }

    @Override
    public final UserEventsApiClientImpl get() {
        Provider<Neo> neoProvider = this.neoProvider;
        // Neo is resolved here on each call; create only stores the provider.
        return new UserEventsApiClientImpl(neoProvider.get());
    }
}
