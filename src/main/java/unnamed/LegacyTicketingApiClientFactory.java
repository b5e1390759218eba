/*
 * Dagger factory that builds a LegacyTicketingApiClient from an injected Neo provider; instances
 * are made only through create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class LegacyTicketingApiClientFactory implements Factory<LegacyTicketingApiClient> {
    private final Provider<Neo> neoProvider;

    private LegacyTicketingApiClientFactory(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    @Override
    public final LegacyTicketingApiClient get() {
        // Neo is fetched per call and a new client is built each time; nothing is cached here.
        return new LegacyTicketingApiClient((Neo) this.neoProvider.get());
    }

    public static LegacyTicketingApiClientFactory create(Provider<Neo> neoProvider) {
        return new LegacyTicketingApiClientFactory(neoProvider);
    }
}
